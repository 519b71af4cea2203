/*
 * Implements a dozen callback interfaces in one object. Its invoke branches parse SignalR JSON
 * notifications and route each one to whichever call, chat or dashboard screen is currently open.
 * The code reaches each screen through that screen's static instance field and posts UI work with
 * runOnUiThread. Its apply branches handle call errors by resetting call-screen flags and logging.
 * Its create branches supply a background scheduler, the messaging instance or version data to a
 * dependency container, and describe classifies the device's form factor.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.util.JsonReader;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.ErrorReturn;

import app.actions.ActionCallback;
import app.actions.FailureCallback;
import app.async.AsyncResult;
import app.async.TaskContinuation;
import io.reactivex.rxjava3.functions.Function;
import app.chat2.NewChatUpdateTask;
import app.chat3.ConversationFragment;
import app.common.Defaults;
import app.components.AppModule;
import app.components.DependencyContainer;
import app.components.DependencyFactory;
import com.google.firebase.components.Lazy;
import app.db.DatabaseSupport;
import app.dispatch.DispatchTask;
import app.dispatch2.TaskRunnable;
import app.dispatch2.TaskRunnable3;
import app.errors.DatabaseException;
import app.json.JsonSupport;
import app.listeners.EventCallback;
import app.listeners.ViewCallback;
import app.log.ViewUtils;
import com.google.gson.Gson;
import app.platform.PlatformInfo;
import app.platform.VersionEntry;
import app.platform.VersionRegistry;
import app.platform.VersionSummary;
import app.store.EventStore;
import app.support.ListenerCallback;

import com.ralvenia.models.ChangeCallMuteStatus;
import com.ralvenia.models.CreateGroupResponse;
import com.ralvenia.models.GroupDetails;
import com.ralvenia.models.SendCandidateModel;
import com.ralvenia.models.UserOnlineModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.meetaxle.R;
import com.microsoft.signalr.Action1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;


/**
 * One class serves many callback interfaces, and kind selects the branch in each method. A kind
 * must match the interface it is registered for; for example, apply with an unlisted kind falls
 * to the throwing default.
 */
public final class EventDispatcher implements DependencyFactory, ListenerCallback,
        Action1, Function, ActionCallback, FailureCallback,
        EventStore.StoreCallback, PlatformInfo.FeedbackCallback,
        JsonSupport.JsonCallback, TaskContinuation, ViewCallback, EventCallback
{
  /**
   * Fixed at construction, and the meaningful values differ per method: for example, 3, 4 and 5
   * route notifications in invoke, 7 to 12 handle errors in apply, and 0 and 1 pick a product in
   * create.
   */
  public final int kind;

  public EventDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0: {
        // True when any element equals Boolean.TRUE, so [false, true] gives true and an empty list
        // gives false.
        return ((List) input).contains(Boolean.TRUE);
      }
      case 7: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        // Each static screen instance is read once into a local, so the null check and the write
        // below act on the same object even if the static field changes in between.
        VideoCallActivity videoCall = VideoCallActivity.instance;
        if (videoCall != null) {
          videoCall.isEnding = false;
        }

        VoiceCallActivity voiceCall = VoiceCallActivity.instance;
        if (voiceCall != null) {
          voiceCall.callEnded = false;
        }

        return ErrorReturn.log("END_CALL_ERROR_MESSAGE ", error, "TestingSignalR");
      }
      case 8: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        return ErrorReturn.log("REJECT_CALL_ERROR_MESSAGE ", error, "TestingSignalR");
      }
      case 9: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        return ErrorReturn.log("SEND_CANDIDATE_ERROR_MESSAGE ", error, "TestingSignalR");
      }
      case 10: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        return ErrorReturn.log("GROUP_ROOM_JOIN_ERROR_MESSAGE ", error, "TestingSignalR");
      }
      case 11: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        // An error while going online also posts a UI action on the incoming-call screen if that
        // screen is showing.
        IncomingCallActivity incomingCall = IncomingCallActivity.instance;
        if (incomingCall != null) {
          incomingCall.postUiAction();
        }

        return ErrorReturn.log("ONLINE_ERROR ", error, "TestingSignalR_Exp");
      }
      case 12: {
        Throwable error = (Throwable) input;
        int serviceId = SignalRService.placeholderId;
        return ErrorReturn.log("leaveGroup: ON ERROR RETURN ", error, "TestingSignalR");
      }
      // Every other kind treats the input as the cause of a database-open timeout and always
      // throws, so apply never returns for those kinds. Input that is not a Throwable fails the
      // cast before the throw.
      default: {
        Throwable error = (Throwable) input;
        DatabaseSupport databaseSupport = EventStore.databaseSupport;
        throw new DatabaseException("Timed out while trying to open db.", error);
      }
    }
  }

  @Override
  public final void onViewEvent(View view) {
    switch (this.kind) {
      case 13: {
        ComposeChatActivity composeChat = ComposeChatActivity.instance;
        break;
      }
      case 15: {
        NewChatActivity newChat = NewChatActivity.instance;
        break;
      }
      default: {
        ComposePatientChatActivity composePatientChat = ComposePatientChatActivity.instance;
        break;
      }
    }

  }

  @Override
  public final Object create(DependencyContainer container) {
    switch (this.kind) {
      case 0: {
        // Kind 0 resolves the lazily created background scheduler through get and casts it to the
        // scheduled executor type.
        Lazy lazyScheduler = ExecutorsRegistrar.BG_EXECUTOR;
        Object scheduler = lazyScheduler.get();
        return (ScheduledExecutorService) scheduler;
      }
      case 1: {
        return com.google.firebase.messaging.FirebaseMessaging.getInstance();
      }
      default: {
        // Collects every VersionEntry registered in the container and pairs that set with the
        // shared registry.
        Set versions = container.getAll(AppModule.of(VersionEntry.class));
        VersionRegistry registry = VersionRegistry.instance;
        // Double-checked initialization: the unlocked read avoids locking once the registry
        // exists, and the second read under the class lock stops two threads that both saw null
        // from each creating a registry.
        if (registry == null) {
          synchronized (VersionRegistry.class) {
            registry = VersionRegistry.instance;
            if (registry == null) {
              registry = new VersionRegistry();
              VersionRegistry.instance = registry;
            }
          }
        }

        return new VersionSummary(versions, registry);
      }
    }
  }

  @Override
  public final Object decode(JsonReader reader) throws IOException {
    // Every kind decodes the same way, by delegating to JsonSupport.read, and an IOException from
    // the reader propagates to the caller.
    return JsonSupport.read(reader);
  }

  @Override
  public final Object onResult(AsyncResult result) {
    Object defaults = Defaults.value;

    // Returns the boxed Integer 403 for every result and every kind.
    return 403;
  }

  @Override
  public final void onEvent() {
    switch (this.kind) {
      case 14: {
        ComposeChatActivity composeChat = ComposeChatActivity.instance;
        break;
      }
      case 16: {
        NewChatActivity newChat = NewChatActivity.instance;
        break;
      }
      default: {
        ComposePatientChatActivity composePatientChat = ComposePatientChatActivity.instance;
      }
    }

  }

  @Override
  public final String describe(Context context) {
    String embedded = "";

    // The checks run in order and the first matching feature wins, so a device reporting both
    // television and watch is classified as tv. When none of the four features is present, the
    // initial value is returned unchanged.
    embedded = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
            : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
            : (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
            : (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
            : embedded )));

    return embedded;
  }

  @Override
  public final void invoke(Object message) {
    switch (this.kind) {
      case 3: {
        String response = (String) message;
        int serviceId = SignalRService.placeholderId;
        ViewUtils.log("TestingSignalR", "SEND_CANDIDATE_NOTIFY ".concat(response));
        // Parsing can yield null, and in that case the candidate is neither applied nor buffered.
        SendCandidateModel candidate = ViewUtils.jsonParser().fromJson(response, SendCandidateModel.class);
        if (candidate != null) {
          VideoCallActivity videoCall = VideoCallActivity.instance;
          // A candidate goes to the video screen only once its connection has started, and to the
          // voice screen only once that screen is connected.
          if (videoCall != null && videoCall.isConnectionStarted) {
            videoCall.addIceCandidate(candidate.getCandidateDetails());
          }

          VoiceCallActivity voiceCall = VoiceCallActivity.instance;
          if (voiceCall != null && voiceCall.isConnected) {
            voiceCall.addIceCandidate(candidate.getCandidateDetails());
          }

          // The candidate is buffered in the application list unless both call screens exist. With
          // only the voice screen open, for example, a candidate already applied there is also
          // buffered.
          if (VideoCallActivity.instance == null || VoiceCallActivity.instance == null) {
            AxleApplication application = AxleApplication.companion.getInstance();
            if (application != null) {
              ArrayList<SendCandidateModel> sendCandidates = application.sendCandidates;
              if (sendCandidates != null) {
                sendCandidates.add(candidate);
              }
            }
          }
        }

        return;
      }
      case 4: {
        String response = (String) message;
        int serviceId = SignalRService.placeholderId;
        ViewUtils.log("TestingSignalR", "MUTE_CALL_NOTIFY ".concat(response));
        ChangeCallMuteStatus muteStatus = ViewUtils.jsonParser().fromJson(response, ChangeCallMuteStatus.class);
        if (muteStatus != null) {
          Activity muteButtonUI = VideoCallActivity.instance;
          if (muteButtonUI != null) {
            // Each call screen receives the status on its own UI thread through a runnable whose
            // kind number selects the action. The video and voice paths are independent, so both
            // run when both screens are open.
            muteButtonUI.runOnUiThread(new TaskRunnable(muteStatus, 17, muteButtonUI));
          }
        }
        if (muteStatus != null) {
          Activity muteMicUI = VoiceCallActivity.instance;
          if (muteMicUI != null) {
            muteMicUI.runOnUiThread(new TaskRunnable3(muteStatus, 22, muteMicUI));
          }
        }

        return;
      }
      case 5: {
        String response = (String) message;
        int serviceId = SignalRService.placeholderId;
        ViewUtils.log("addMembers Notify Success", response);
        CreateGroupResponse groupResponse = ViewUtils.jsonParser().fromJson(response, CreateGroupResponse.class);
        if (groupResponse != null) {
          FragmentActivity dashboard = MainDashboardActivity.instance;
          if (dashboard != null) {
            // Walks from the dashboard's flFragment container into the chats fragment and then
            // into its frame_layout_conversation child. Delivery happens only when the nested
            // fragment is the chat3 ConversationFragment and is still added, because
            // requireActivity throws once the fragment is detached.
            Fragment fragment = dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
            if (fragment instanceof ui.conversation.ConversationFragment) {
              ui.conversation.ConversationFragment chatsFragment = (ui.conversation.ConversationFragment) fragment;
              Fragment conversation = chatsFragment.getChildFragmentManager().findFragmentById(R.id.frame_layout_conversation);
              if (conversation instanceof ConversationFragment) {
                ConversationFragment conversationFragment = (ConversationFragment) conversation;
                if (conversationFragment.isAdded()) {
                  conversationFragment.requireActivity().runOnUiThread(new DispatchTask(conversationFragment, 17, groupResponse));
                }
              }
            }
          }

          NewChatActivity newChat = NewChatActivity.instance;
          if (newChat != null && newChat.isGroupChat) {
            GroupDetails groupDetails = groupResponse.getGroupDetails();
            boolean sameGroup = false;
            // The new-chat screen is updated only for a group chat whose groupId matches the
            // response's group id. When the response has no group details, no update is made.
            if (groupDetails != null && newChat.groupId == groupDetails.getGroupId()) {
              sameGroup = true;
            }

            if (sameGroup) {
              newChat.runOnUiThread(new TaskRunnable(newChat, 14, groupResponse));
            }
          }
        }

        return;
      }
      default: {
        String response = (String) message;
        int serviceId = SignalRService.placeholderId;
        Gson parser = new Gson();
        ViewUtils.log("TestingSignalR_Online", response);
        UserOnlineModel onlineModel = parser.fromJson(response, UserOnlineModel.class);
        if (onlineModel != null) {
          AxleApplication.Companion companion = AxleApplication.companion;
          AxleApplication application = companion.getInstance();
          if (application != null) {
            ArrayList<Integer> selectedIds = application.selectedIds;
            if (selectedIds != null) {
              // Clearing first and then adding replaces the selection with the contacts just
              // reported. Each step fetches the application instance again and is skipped when
              // that instance or its list is null.
              selectedIds.clear();
            }
          }

          AxleApplication application1 = companion.getInstance();
          if (application1 != null) {
            ArrayList<Integer> selectedIds = application1.selectedIds;
            if (selectedIds != null) {
              selectedIds.addAll(onlineModel.getContacts());
            }
          }

          NewChatActivity newChat = NewChatActivity.instance;
          // Only a one-to-one new-chat screen is refreshed; a group-chat screen is left as it is.
          if (newChat != null && !newChat.isGroupChat) {
            newChat.runOnUiThread(new NewChatUpdateTask(0, newChat));
          }

          MainDashboardActivity dashboard = MainDashboardActivity.instance;
          if (dashboard != null) {
            dashboard.updateUserOnlineStatus(onlineModel);
          }
        }

        return;
      }
    }
  }

}
