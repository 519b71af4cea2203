package app.callchat;

import collections.ListUtils;
import com.ralvenia.utils.SignalRService;
import app.network.AppConstants;
import coroutines.CoroutineDispatchers;
import app.log.ViewUtils;
import functions.Function1;
import java.util.List;
import json.Gson;
import lang.Unit;
import runtime.Intrinsics;
import runtime.Lambda;
import text.StringUtils;

/**
 * Handles the hub's read-status reply. A reply containing "Error" re-requests GetChatReadStatus;
 * anything else is parsed as a JSON array of id strings.
 */
public final class ChatReadStatusHandler extends Lambda implements Function1 {
    public final Gson gson;
    public final SignalRService service;

    public ChatReadStatusHandler(SignalRService signalRService, Gson jsonParser) {
        super(1);
        this.service = signalRService;
        this.gson = jsonParser;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (StringUtils.contains(str, "Error", true)) {
            SignalRService signalRService = this.service;
            final String downloadRoot = AppConstants.downloadRoot;
            SignalRService.callHubMethod(signalRService, "GetChatReadStatus");

        } else {
            Intrinsics.checkExpressionNotNull("ids", str);

            ViewUtils.log("TestingSignalR_Read_Chat SUCCESS", str);
            // An empty reply has no ids to mark, so it returns before parsing.
            if (str.length() == 0) {

                return Unit.INSTANCE;

            }

            Object parsed = this.gson.fromJson(str, String[].class);
            final String str2 = "gson.fromJson(\n         \u2026                        )";

            Intrinsics.checkExpressionNotNull(str2, parsed);

            final List list = ListUtils.toList((String[]) parsed);
            int placeholderId = SignalRService.placeholderId;

            final SignalRService signalRService2 = this.service;

            signalRService2.getClass();
            // The parsed ids are marked read by UpdateReadMessages, started on the background
            // dispatcher so this callback does not block.
            androidx.activity.n_2.z(androidx.activity.n_2.c(CoroutineDispatchers.background), null, new UpdateReadMessages(signalRService2, list, null), 3);
        }
        return Unit.INSTANCE;
    }

}
