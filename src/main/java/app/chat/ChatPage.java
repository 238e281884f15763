package app.chat;

import android.content.Context;
import app.api.Identifier;
import app.di.MappingFunction;
import app.dns.RouteIdentity;
import app.listview.ChatListView;
import app.map.view.BooleanField;
import app.map.view.TextFieldInput;
import app.model2.Callback;
import app.model2.LayoutSpec;
import app.threading.MainThreadSchedulers;
import app.ui.presenter.ViewModelSelector;
import binding.ChatItemBinder;
import chat.ChatHost;
import client.ClientHandle;
import com.lanviren.taxi.design.customviews.TextField;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The order chat page (ChatActivity): its list (selector 29) shows the chat's kept messages, the
 * newest first, as the list is laid out from the bottom, each row the message's time and text; it
 * shows them again whenever the store publishes one of the chat. The send button (selector 28)
 * sends the input's text (selector 27) through the chat client and empties the input; an empty
 * input sends nothing. The recipient is the other party that the chat's kept messages name.
 */
public final class ChatPage implements Callback {
    public final Identifier chat;
    public final ChatMessageStore store;
    public final ClientHandle client;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ChatListView list;
    public TextFieldInput input;
    public BooleanField send;
    public DateFormat timeFormat;

    public ChatPage(Identifier chat, ChatMessageStore store, ClientHandle client) {
        this.chat = chat;
        this.store = store;
        this.client = client;
    }

    /** Takes the chat screen's views and shows the chat; later messages of the chat show as they come. */
    public void attach(ChatHost host) {
        list = (ChatListView) new ViewModelSelector(29).apply(host);
        input = (TextFieldInput) new ViewModelSelector(27).apply(host);
        send = (BooleanField) new ViewModelSelector(28).apply(host);
        timeFormat = android.text.format.DateFormat.getTimeFormat((Context) host);
        list.setBinder(this);
        send.setOnClick(this::send);
        show();
        Observable messages = (Observable) store.messageSubjects.computeIfAbsent(chat, new MappingFunction(19));
        disposables.add(messages.observeOn(MainThreadSchedulers.primary).subscribe(message -> show()));
    }

    public void detach() {
        disposables.clear();
    }

    /** The chat's kept messages, the newest first. */
    public List<RouteIdentity> messages() {
        Collection kept = (Collection) store.messagesByChat.get(chat);
        List<RouteIdentity> messages = kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        messages.sort(Comparator.comparing((RouteIdentity m) -> m.idFor(1)).reversed());
        return messages;
    }

    public void show() {
        list.setItems(messages(), false);
    }

    public void send() {
        CharSequence typed = ((TextField) input.view).getText();
        String text = typed == null ? "" : typed.toString();
        if (text.isEmpty()) {
            return;
        }
        Identifier recipient = null;
        for (RouteIdentity message : messages()) {
            if (message.dropoff != null) {
                recipient = message.dropoff;
                break;
            }
        }
        client.send(chat, recipient, text);
        input.setValue("");
    }

    /** Binds one message into its row: its time as the title, its text as the body. */
    @Override
    public void accept2(Object value, LayoutSpec spec) {
        RouteIdentity message = (RouteIdentity) value;
        ChatItemBinder row = (ChatItemBinder) spec;
        row.getTitleView().setText(timeFormat.format(new Date(message.idFor(1))));
        row.getBodyView().setText(message.name);
    }
}
