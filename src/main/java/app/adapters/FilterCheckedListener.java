/*
 * Handles checkbox toggles for five kinds of filter list, picked by the type code fixed at
 * construction: 0 practices, 1 providers, 2 operatories, 3 schedule practices, and any other value
 * notifications. Each branch casts owner and data to its own classes, so the code must match them
 * or a ClassCastException is thrown. It then writes a model with the new checked state into the
 * owner's list at the stored position. Branch 3 and the notification branch keep entry 0 as an all
 * row in step with the rest, and the notification branch reports the resulting key to the
 * adapter's listener.
 */
package app.adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForPractice;
import com.ralvenia.models.FilterModelForScheduleOp;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.FinancialChartData;
import com.ralvenia.models.MessagingNotiData;

import java.io.Serializable;
import java.util.ArrayList;

import app.chat.OperatoryFilterAdapter;
import financials.adapters.SelectProviderAdapter;
import app.adapters.notifications.NotificationAdapter;
import app.network.AppConstants;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    /**
     * Index into the owner's list, captured when the row was bound; every branch writes to this
     * index, so it must still be valid when the box is toggled.
     */
    public final int position;
    public final RecyclerView.Adapter owner;
    public final Object data;

    /**
     * Takes the adapter second and the data as Serializable; apart from argument order it stores
     * the same four fields as the other constructor.
     */
    public FilterCheckedListener(int position, RecyclerView.Adapter owner, Serializable serializable, int type) {
        this.type = type;
        this.position = position;
        this.owner = owner;
        this.data = serializable;
    }

    public FilterCheckedListener(RecyclerView.Adapter owner, int position, Object obj, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.data = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0: {
                PracticeFilterAdapter practiceFilterAdapter = (PracticeFilterAdapter) this.owner;
                FilterModelForPractice selectedPractice = (FilterModelForPractice) this.data;
                // Entries are replaced with new models rather than changed in place, so the owning
                // adapter's list becomes the record of which practices are checked.
                FilterModelForPractice modelpractice = new FilterModelForPractice(
                        selectedPractice.getId(), selectedPractice.getName(),
                        z);
                practiceFilterAdapter.practices.set(this.position, modelpractice);
                break;
            }

            case 1: {
                SelectProviderAdapter selectProviderAdapter = (SelectProviderAdapter) this.owner;
                FinancialChartData providerData = (FinancialChartData) this.data;
                // Checked provider names are tracked as strings beside the provider models, and
                // the name is read from the list entry at position rather than from data.
                ArrayList<String> checkedProvidersList = selectProviderAdapter.checkedProviders;
                ArrayList<FinancialChartData> providersList = selectProviderAdapter.providers;
                if (z) {
                    checkedProvidersList.add(providersList.get(this.position).getProviderName());
                } else if (!z) {
                    checkedProvidersList.remove(providersList.get(this.position).getProviderName());
                }
                // Caps the selection at four names: with four already checked, checking a fifth
                // adds it, finds size 5, unchecks the button and removes that name again, and the
                // model at position is left unchanged.
                if (checkedProvidersList.size() >= 5) {
                    if (compoundButton != null) {
                        compoundButton.setChecked(false);
                    }
                    checkedProvidersList.remove(providersList.get(this.position).getProviderName());
                } else {
                    if (compoundButton != null) {
                        compoundButton.setSelected(z);
                    }
                    FinancialChartData chartData = new FinancialChartData(providerData.getProviderName(), providerData.getData(), z);
                    providersList.set(this.position, chartData);
                }
                break;
            }

            case 2: {
                OperatoryFilterAdapter operatoryFilterAdapter = (OperatoryFilterAdapter) this.owner;
                FilterModelForScheduleOp selectedOperatory = (FilterModelForScheduleOp) this.data;
                FilterModelForScheduleOp op = new FilterModelForScheduleOp(
                        selectedOperatory.getOperatoryNum(), selectedOperatory.getOperatoryName(),
                        z);
                operatoryFilterAdapter.operatories.set(this.position, op);
                break;
            }

            case 3: {
                app.adapter.PracticeFilterAdapter schedulePracticeFilterAdapter = (app.adapter.PracticeFilterAdapter) this.owner;
                FilterModelForSchedulePractice selectedPractice2 = (FilterModelForSchedulePractice) this.data;
                FilterModelForSchedulePractice modelop = new FilterModelForSchedulePractice(selectedPractice2.getPracticeId(),
                        selectedPractice2.getPracticeName(), selectedPractice2.getPracticeAddress(),
                        z);
                ArrayList<FilterModelForSchedulePractice> practiceRecyclerList = schedulePracticeFilterAdapter.practiceList;
                practiceRecyclerList.set(this.position, modelop);
                // For rows past the first, the scan below looks only at indexes 1 onward; e.g.
                // with [all, A, B], unchecking B finds B unchecked, so the first entry is set
                // unchecked, while checking B with A already checked sets it checked.
                if (this.position != 0) {
                    // the first entry stands for all and is checked only while every other entry is checked
                    boolean isAnyNonAllSelected = false;
                    int size = practiceRecyclerList.size();
                    for (int index = 0; index < size; index++) {
                        if (!practiceRecyclerList.get(index).isChecked() && index != 0) {
                            isAnyNonAllSelected = true;
                            break;
                        }
                    }
                    practiceRecyclerList.get(0).setChecked(!isAnyNonAllSelected);
                    schedulePracticeFilterAdapter.notifyDataSetChanged();
                    break;
                }
                // A toggle on the first row copies its new state onto every entry, the one just
                // set included, by mutating the models in place.
                if (z) {
                    for (FilterModelForSchedulePractice practiceData : practiceRecyclerList) {
                        practiceData.setChecked(true);
                    }
                } else {
                    for (FilterModelForSchedulePractice practiceData : practiceRecyclerList) {
                        practiceData.setChecked(false);
                    }
                }
                schedulePracticeFilterAdapter.notifyDataSetChanged();
                break;
            }

            default: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.owner;
                MessagingNotiData messageData = (MessagingNotiData) this.data;
                ArrayList<MessagingNotiData> messages = notificationAdapter.notifications;
                String selectedKey = "";
                NotificationAdapter.NotificationListener notifyListener = notificationAdapter.listener;
                if (this.position != 0) {
                    String key = messageData.getKey();
                    if (key == null) {
                        key = "";
                    }
                    // The toggled row's key is reported here, with null turned into an empty
                    // string, before the all row is recomputed. The listener then receives a
                    // second call below for the same toggle.
                    notifyListener.onSelected(key);
                    MessagingNotiData message1 = new MessagingNotiData(messageData.getNotificationName(),
                            messageData.getKey(), z);
                    messages.set(this.position, message1);
                    // Same scan as branch 3: becomes true as soon as any entry after the first is
                    // unchecked.
                    boolean anyUnchecked = false;
                    int size = messages.size();
                    for (int index = 0; index < size; index++) {
                        if (!messages.get(index).isChecked() && index != 0) {
                            anyUnchecked = true;
                            break;
                        }
                    }

                    // the first entry stands for all and is checked only while every other entry is checked
                    messages.get(0).setChecked(!anyUnchecked);
                    // When every other entry is checked, the all filter constant is reported.
                    // Otherwise the key of the last checked entry in list order wins, or an empty
                    // string if none is checked; e.g. [all, A with key a checked, B with key b
                    // unchecked] reports a.
                    if (messages.get(0).isChecked()) {
                        notifyListener.onSelected(AppConstants.allFilter);
                    } else {
                        String notification = "";

                        for (MessagingNotiData message : messages) {
                            if (message.isChecked()) {
                                String listener1 = message.getKey();
                                if (listener1 == null) {
                                    listener1 = "";
                                }
                                notification = listener1;
                            }
                        }
                        notifyListener.onSelected(notification);
                    }
                    notificationAdapter.notifyDataSetChanged();
                    break;
                }
                // Toggling the first row itself: it is replaced first, then every entry, this one
                // included, is set to the same state in place.
                MessagingNotiData allMessage = new MessagingNotiData(messageData.getNotificationName(),
                        messageData.getKey(), z);
                messages.set(this.position, allMessage);
                if (z) {
                    for (MessagingNotiData message : messages) {
                        message.setChecked(true);
                    }
                    notificationAdapter.notifyDataSetChanged();
                    selectedKey = AppConstants.allFilter;
                } else {
                    for (MessagingNotiData notification : messages) {
                        notification.setChecked(false);
                    }
                    notificationAdapter.notifyDataSetChanged();
                }
                // Reports the all filter constant when the all row was checked and an empty key
                // when it was unchecked.
                notifyListener.onSelected(selectedKey);
                break;
            }
        }
    }

}
