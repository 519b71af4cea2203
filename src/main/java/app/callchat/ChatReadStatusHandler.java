/*
 * One-argument callback that handles the read-status reply from the SignalR service. A reply
 * containing "Error" in any letter case makes it post "GetChatReadStatus" through the service
 * again. Any other reply is logged and parsed as a JSON array of id strings. The resulting list is
 * handed to an UpdateReadMessages coroutine on the IO dispatcher.
 */
package app.callchat;

import kotlin.collections.ArraysKt;
import com.ralvenia.utils.SignalRService;
import app.network.AppConstants;
import kotlinx.coroutines.Dispatchers;
import app.log.ViewUtils;
import kotlin.jvm.functions.Function1;
import java.util.List;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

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
        // ignoreCase is true, so "error" and "ERROR" take this path too.
        if (StringsKt.contains(str, "Error", true)) {
            SignalRService signalRService = this.service;
            final String downloadRoot = AppConstants.downloadRoot;
            SignalRService.postToMain(signalRService, "GetChatReadStatus");

        } else {
            Intrinsics.checkNotNullExpressionValue(str, "ids");

            ViewUtils.log("TestingSignalR_Read_Chat SUCCESS", str);
            // An empty reply means no ids, so nothing is parsed or launched.
            if (str.length() == 0) {

                return Unit.INSTANCE;

            }

            // Example: the text ["a1","b2"] becomes the list [a1, b2].
            Object parsed = this.gson.fromJson(str, String[].class);
            final String str2 = "gson.fromJson(\n         \u2026                        )";

            Intrinsics.checkNotNullExpressionValue(parsed, str2);

            final List list = ArraysKt.toList((String[]) parsed);
            int placeholderId = SignalRService.placeholderId;

            final SignalRService signalRService2 = this.service;

            signalRService2.getClass();
            // A fresh scope is made for each call, so the launched job is not tied to any
            // lifecycle and cannot be cancelled from here.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateReadMessages(signalRService2, list, null));
        }
        return Unit.INSTANCE;
    }

}
