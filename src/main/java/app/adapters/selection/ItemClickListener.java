/*
 * Handles a row click by looking up the item at a fixed position in one of three adapters and
 * passing it to that adapter's callback. The kind chosen at construction decides how target is
 * cast and which list and callback are used. A target of the wrong class for its kind fails with
 * ClassCastException when clicked.
 */
package app.adapters.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.Forms;
import com.ralvenia.models.SearchPatientList;
import com.ralvenia.models.TransactionsData;

import app.adapter.DocumentAdapter;
import app.adapter.TransactionListAdapter;

public final class ItemClickListener implements View.OnClickListener {
    // 0: search patient list, 1: document list, otherwise: transaction list
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        // The position is fixed when the listener is made, but the item is read at click time, so
        // whatever item sits at that index then is delivered.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SearchPatientAdapter adapter = (SearchPatientAdapter) target;
                adapter.onItemClick.invoke((SearchPatientList) adapter.getCurrentList().get(position));
                break;
            }
            case 1: {
                DocumentAdapter adapter = (DocumentAdapter) target;
                Forms forms = (Forms) adapter.documents.get(position);
                adapter.onClick.onDocumentClicked(forms);
                break;
            }
            default: {
                TransactionListAdapter adapter = (TransactionListAdapter) target;
                TransactionsData data = (TransactionsData) adapter.transactionList.get(position);
                adapter.listener.onTransactionClick(data);
                break;
            }
        }
    }
}
