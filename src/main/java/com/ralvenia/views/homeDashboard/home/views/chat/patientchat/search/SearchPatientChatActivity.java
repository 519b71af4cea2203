/*
 * Runs the patient search screen. On creation it reads the list filter from the launching intent
 * and starts SearchPatientChatObserver on the lifecycle scope. It then attaches the results list
 * to a lazily built adapter, focuses the search box and installs the text watcher and the clear
 * and cancel click handlers. The view model is resolved lazily from the activity's own store,
 * factory and creation extras. Tapping a result goes through SearchResultHandler, which starts the
 * chat screen through the result launcher registered in the constructor. On destroy the binding is
 * dropped and any countdown timer is cancelled.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;

import app.adapters.selection.SearchPatientAdapter;
import app.callchat.SnackbarHelper;
import app.chat.popup.ClickHandler;
import app.chat.search.SearchPatientBaseActivity;
import app.chat.search.SearchPatientChatObserver;
import app.chat.search.SearchTextWatcher;
import app.databinding.SearchUserBinding;
import app.dispatch2.MultiListener;
import app.ui.clicks.ClickDispatcher;

import kotlin.UnsafeLazyImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchPatientChatActivity extends SearchPatientBaseActivity<SearchUserBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Kotlin's UnsafeLazyImpl has no locking, so the adapter is built once, on the thread of the
     * first getPatientAdapter call, which here is onCreate.
     */
    public final UnsafeLazyImpl patientAdapter;
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final ViewModelLazy viewModel;
    /**
     * Comes from the intent's "filterType" extra, or "inbox" when that extra is absent.
     * SearchResultHandler forwards it to the chat screen.
     */
    public String filterType;
    /**
     * Cancelled and set to null in onDestroy, so no tick runs against a destroyed screen.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final SearchUserBinding inflateBinding(LayoutInflater inflater) {
        // Ignores the inflater parameter and uses the activity's own layout inflater.
        return SearchUserBinding.inflate(this.getLayoutInflater());
    }

    public final SearchPatientAdapter getPatientAdapter() {
        return (SearchPatientAdapter) this.patientAdapter.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnackbarHelper.setup(this, "a");


        // If getIntent() returns null, filterType stays null and the "inbox" default is not
        // applied.
        if (this.getIntent() != null) {
            this.filterType = this.getIntent().getStringExtra("filterType");
            if (this.filterType == null) {
                this.filterType = "inbox";
            }
        }

        // The observer is started before any view is wired, so it may emit before the adapter is
        // attached.
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPatientChatObserver(this, null));

        // Each step below re-reads viewBinding and checks it and its view for null, so a missing
        // binding skips that step instead of throwing.
        SearchUserBinding it = (SearchUserBinding) this.viewBinding;
        if (it != null) {
            RecyclerView usersList = it.usersList;
            if (usersList != null) {
                // A RecyclerView lays out no items without a layout manager. Calling
                // getPatientAdapter here creates the adapter on first use.
                usersList.setLayoutManager(new LinearLayoutManager(this));
                usersList.setAdapter(this.getPatientAdapter());
            }
        }

        SearchUserBinding focusBinding = (SearchUserBinding) this.viewBinding;
        if (focusBinding != null) {
            View searchInput = focusBinding.searchInput;
            if (searchInput != null) {
                searchInput.requestFocus();
            }
        }

        SearchUserBinding inputBinding = (SearchUserBinding) this.viewBinding;
        if (inputBinding != null) {
            TextView searchInput = inputBinding.searchInput;
            if (searchInput != null) {
                // The watcher is given the activity, so typing can reach the activity's state.
                searchInput.addTextChangedListener(new SearchTextWatcher(this));
            }
        }

        SearchUserBinding clearBinding = (SearchUserBinding) this.viewBinding;
        if (clearBinding != null) {
            View clearIcon = clearBinding.clearIcon;
            if (clearIcon != null) {
                clearIcon.setOnClickListener(new ClickHandler(5, this));
            }
        }

        SearchUserBinding cancelBinding = (SearchUserBinding) this.viewBinding;
        if (cancelBinding != null) {
            View cancelText = cancelBinding.cancelText;
            if (cancelText != null) {
                cancelText.setOnClickListener(new ClickDispatcher(28, this));
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding releases the view tree, and the null checks in onCreate depend on
        // it being null when it is unset.
        this.viewBinding = null;
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Field initialisers run here, before onCreate. registerForActivityResult must be called
     * before the activity reaches STARTED, so the launcher has to be registered at construction
     * time.
     */
    public SearchPatientChatActivity() {
        // Creates the result adapter lazily on first access
        final class SearchAdapterInitializer extends Lambda implements Function0 {
            public SearchAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The handler keeps this activity so that a tap can read filterType and use
                // launcher.
                return new SearchPatientAdapter(new SearchResultHandler(SearchPatientChatActivity.this));
            }
        }
        this.patientAdapter = new UnsafeLazyImpl<>(new SearchAdapterInitializer());
        DefaultViewModelFactory factoryProducer = new DefaultViewModelFactory(this);
        // SearchPatientViewModel is created or fetched on first access to viewModel. Store,
        // factory and extras are all taken from this activity, so the instance lives as long as
        // the activity's ViewModelStore.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchPatientViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new DefaultExtras(this));
        this.launcher = (androidx.activity.result.ActivityResultLauncher) this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new MultiListener(15, this));
    }
}
