/*
 * Implements many small two-argument callbacks in one BiConsumer: the type code given at
 * construction picks a branch, and target holds the object that branch acts on, such as a
 * presenter, a function, a store, a list or a map. Each call casts its two arguments to what that
 * branch expects. The presenters in this package construct it: AnimatedPresenter binds code 2 as
 * its view's visibility callback, BufferedPresenter wraps its mapping function with code 1, and
 * DialogPresenter drives its selected value with code 4. Branches 4, 5 and 7 enqueue work on a
 * presenter's animation holder, and branch 2 (or StateChangeConsumer for dialogs) dequeues it when
 * the view reports a visibility change.
 */
package app.ui.overlay;

import app.analytics.EventTracker;
import app.api.Account;
import app.api.VerificationInput;
import app.api.CodeResponse;
import app.api.CodeStatus;
import app.bubble.ComposedFunctions;
import app.logging.CaptchaClientManager;
import app.logging.SafeAttributeStore;
import app.ui.command.UserInfoCommand;
import app.driver.DriverSession;
import app.driver.UserInfoPresenter;
import app.driver.flow.ActionConsumer;
import app.driver.ui.StatusLabel;
import app.driver.ui.StatusRow;
import app.api.ErrorDetails;
import app.factory2.CommandSupplier;
import app.icons.TextJoiner;
import logging.Logger;
import app.map.view.AddressField;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import app.messages.VehicleState;
import app.model2.ChildPosition;
import payment.cardform.CardFormModel;
import payment.cardform.CardFormView;
import app.request.DialogRequest;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;
import app.screens.CodeEditPresenter;
import app.screens.PositionPresenter;
import app.screens.ScrollablePresenter;
import app.screens.TimelinePresenter;
import app.signin.ResetFlagAction;
import app.status.StatusItem;
import app.tasks.IndexedTask;
import app.text.style.AccentColor;
import app.text.style.ColorAttribute;
import app.text.style.CustomColorAttribute;
import app.text.style.StrikethroughAttribute;
import app.text.style.StyleAttribute;
import app.text.style.StyleType;
import app.text.style.StyledText;
import app.text.style.UnderlineAttribute;
import app.ui.dialog.DocumentDetails;
import app.util.HttpHeader;
import app.ui.panel.PanelView;
import app.ui.panel.SheetView;
import app.ui.view.ScreenView;
import app.ui.view.Side;
import app.ui.view.Status2;
import app.ui.view.ValueView;
import app.verification.VerificationErrors;
import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ActionDispatcher implements BiConsumer {
    /**
     * Selects the branch in accept. Any value not matched by cases 0 to 16 falls to the default,
     * which inserts into a HashMap.
     */
    public final int type;
    /**
     * Its expected class depends on type, and each branch casts it. A mismatched pair of type and
     * target throws ClassCastException on the first call, not at construction.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The arguments are cast per branch as well, so the caller must pass the pair of classes
        // that branch expects.
        switch (this.type) {
            // A one-shot reset. Only a true flag resets the view, and writing FALSE back means the
            // reset runs once per request. A null or false flag does nothing.
            case 0: {
                TextBasePresenter textBasePresenter = (TextBasePresenter) this.target;
                ScreenView screenView = (ScreenView) obj;
                Boolean bool = (Boolean) obj2;
                if (bool != null && bool.booleanValue()) {
                    screenView.reset();
                    textBasePresenter.stateField.updateValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            // Maps the new value through the target function and shows the result, so the view
            // always gets the converted value and not the raw one.
            case 1:
                ((ValueView) obj).setValue(((Function) this.target).apply(obj2));
                break;
            // Visibility callback of a bottom bar. obj is the bar id and obj2 is its new
            // visibility.
            case 2: {
                AnimatedPresenter animatedPresenter = (AnimatedPresenter) this.target;
                Integer num = (Integer) obj;
                Boolean bool2 = (Boolean) obj2;
                try {
                    // The head of the queue is the animation that just finished. It is removed,
                    // and the next one is only peeked and run, so it stays at the head until its
                    // own callback removes it.
                    ArrayDeque arrayDeque = (ArrayDeque) animatedPresenter.animations.queue;
                    arrayDeque.remove();
                    Runnable runnable = (Runnable) arrayDeque.peek();
                    if (runnable != null) {
                        runnable.run();
                    }
                } catch (NoSuchElementException e) {
                    Logger logger = AnimatedPresenter.LOG;
                    Object host = animatedPresenter.host;
                    StringBuilder sb = new StringBuilder("Error on finishing an animation in the host ");
                    sb.append(host);
                    sb.append(" when visibility changed to ");
                    sb.append(bool2);
                    sb.append(" for bottom bar with id ");
                    sb.append(num);
                    logger.warn(sb.toString(), e);
                }
                // Emitted in every case, whether or not an animation was dequeued, as a pair of
                // bar id and visibility.
                animatedPresenter.events.onNext(new HttpHeader(num, bool2));
                break;
            }
            // Same one-shot reset as case 0, applied to the CodeEdit held by the field and to the
            // presenter's enabled value.
            case 3: {
                CodeEditPresenter codeEditPresenter = (CodeEditPresenter) this.target;
                AddressField viewField = (AddressField) obj;
                Boolean bool3 = (Boolean) obj2;
                if (bool3 != null && bool3.booleanValue()) {
                    ((CodeEdit) viewField.view).reset();
                    codeEditPresenter.enabledValue.updateValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            // A non-null request queues the dialog display as a DeferredAction (code 0) behind any
            // running animation. A null request, as written when the selection is cleared, queues
            // nothing.
            case 4: {
                DialogPresenter dialogPresenter = (ScrollablePresenter) this.target;
                DocumentDetails documentDetails = (DocumentDetails) obj;
                DialogRequest request = (DialogRequest) obj2;
                if (request != null) {
                    dialogPresenter.animations.enqueue(new DeferredAction(dialogPresenter, documentDetails, request, 0));
                    break;
                }
                break;
            }
            // Same queueing as case 4, for a panel state, with DeferredAction code 1. A null state
            // queues nothing.
            case 5: {
                AnimatedPresenter activeOrderRegistry = (TextValuePresenter) this.target;
                PanelView panelView = (PanelView) obj;
                TextValueUpdate panelState = (TextValueUpdate) obj2;
                if (panelState != null) {
                    activeOrderRegistry.animations.enqueue(new DeferredAction(activeOrderRegistry, panelView, panelState, 1));
                    break;
                }
                break;
            }
            // Only the first emission is shown. After animationReady is set, later values are
            // ignored by this branch.
            case 6: {
                TimelinePresenter timelinePresenter = (TimelinePresenter) this.target;
                ValueView valueView = (ValueView) obj;
                if (!timelinePresenter.animationReady) {
                    valueView.setValue(obj2);
                    timelinePresenter.animationReady = true;
                    // A countdown asked for (or stopped) before the view was bound runs now, as a
                    // timeline's own bind runs it (its first pending is the value itself, no action).
                    if (timelinePresenter.pendingAction instanceof Runnable) {
                        ((Runnable) timelinePresenter.pendingAction).run();
                        // Cleared after running so that the pending action cannot run a second
                        // time.
                        timelinePresenter.pendingAction = null;
                    }
                    break;
                }
                break;
            }
            // Same queueing as case 4, for a sheet, using an IndexedTask with code 3. A null value
            // queues nothing.
            case 7: {
                AnimatedPresenter textHashPresenter = (TextHashPresenter) this.target;
                SheetView sheetView = (SheetView) obj;
                HashedText tripManager = (HashedText) obj2;
                if (tripManager != null) {
                    textHashPresenter.animations.enqueue(new IndexedTask(3, sheetView, tripManager));
                    break;
                }
                break;
            }
            // Publishes the child position together with its side as one pair on positionEvents.
            case 8:
                ((PositionPresenter) this.target).positionEvents.onNext(new HttpHeader((ChildPosition) obj, (Side) obj2));
                break;
            // The string argument is ignored. Every request fails the emitter with the error
            // stored on the manager.
            case 9: {
                CaptchaClientManager captchaClientManager = (CaptchaClientManager) this.target;
                String str = (String) obj;
                SingleEmitter emitter = (SingleEmitter) obj2;
                Throwable initError = captchaClientManager.error;
                emitter.onError(initError);
                break;
            }
            // Same as case 9, except that the error is the captured throwable held as target.
            case 10: {
                Throwable th = (Throwable) this.target;
                String str2 = (String) obj;
                ((SingleEmitter) obj2).onError(th);
                break;
            }
            // Forwards the key and value pair unchanged to the attribute store.
            case 11:
                ((SafeAttributeStore) this.target).setStringAttribute((String) obj, (String) obj2);
                break;
            // Only true activates the card number field. False leaves the field as it is.
            case 12: {
                CardFormModel cardFormModel = (CardFormModel) this.target;
                CardFormView cardFormView = (CardFormView) obj;
                Boolean enabled = (Boolean) obj2;
                if (enabled.booleanValue()) {
                    cardFormModel.cardNumberField.activate();
                    break;
                }
                break;
            }
            // Handles a verification response. An error is shown first, whatever the status. The
            // status ordinal then decides what follows: 1 and 4 start verification, 2 saves or
            // finishes, and any other ordinal stops after the error.
            case 13: {
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) this.target;
                CodeResponse verificationResult = (CodeResponse) obj;
                VerificationInput verificationInput = (VerificationInput) obj2;
                CodeStatus status = verificationResult.status;
                ErrorDetails errorDetails = VerificationErrors.from(verificationResult);
                if (errorDetails != null) {
                    userInfoPresenter.dispatch(UserInfoCommand.SHOW_VERIFICATION_ERROR, errorDetails);
                }
                int ordinal = status.ordinal();
                if (ordinal != 1) {
                    // Status 2 with unsaved changes saves the pending license under the pending
                    // profile's id and token. Without changes, the screen finishes with true.
                    if (ordinal == 2) {
                        if (userInfoPresenter.hasChanges) {
                            VehicleState licenseInfo = userInfoPresenter.pendingLicense;
                            Account account = userInfoPresenter.pendingProfile;
                            userInfoPresenter.saveContact(licenseInfo, account.id, account.token);
                            break;
                        }
                        userInfoPresenter.finish(true);
                        break;
                    }
                    if (ordinal != 4) {
                        break;
                    }
                }
                // The CommandSupplier (code 5) carries the response and the input into the
                // verification call, and the ActionConsumer (code 17) is its second callback.
                Maybe verification = userInfoPresenter.verificationService.verify(userInfoPresenter,
                        new CommandSupplier(userInfoPresenter, verificationResult, verificationInput, 5),
                        new ActionConsumer(userInfoPresenter, 17));
                Logger log = userInfoPresenter.log;
                // Errors are logged first, then turned into plain completion by onErrorComplete
                // with alwaysTrue. A failed verification therefore still reaches the completion
                // action below.
                Maybe loggedStream = verification.doOnError(new DriverSession(log, 14));
                Maybe filteredStream = RxJavaPlugins.onAssembly(new MaybeOnErrorComplete(loggedStream, Functions.alwaysTrue()));
                ComposedFunctions composedFunctions = new ComposedFunctions(22);
                // Each value that verify emits is mapped to a Completable by ComposedFunctions
                // (code 22). An empty Maybe completes directly.
                Completable completion = RxJavaPlugins.onAssembly(new MaybeFlatMapCompletable(filteredStream, composedFunctions));
                ResetFlagAction resetFlagAction = new ResetFlagAction(userInfoPresenter, 0);
                // On completion, ResetFlagAction (code 0) runs. Errors that get past the
                // onErrorComplete step go to RxJava's default error consumer.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ERROR_CONSUMER, resetFlagAction);
                completion.subscribe(observer);
                Disposable[] disposables = {observer};
                // The subscription is added to the presenter's disposables so the presenter can
                // dispose of it.
                userInfoPresenter.disposables.addAll(disposables);
                break;
            }
            // Forwards the name and value pair unchanged to the event tracker.
            case 14:
                ((EventTracker) this.target).setProperty((String) obj, (String) obj2);
                break;
            // Fills one status row from a StatusItem: the title, the subtitle, then a status and
            // icon chosen by success.
            case 15: {
                ResourceHolder iconProvider = (ResourceHolder) this.target;
                StatusItem statusItem = (StatusItem) obj;
                StatusRow statusRow = (StatusRow) obj2;
                TextViewField titleField = statusRow.title;
                BoundTextView iconView = statusRow.icon;
                titleField.setText(statusItem.title);
                StatusLabel statusLabel = statusRow.status;
                statusLabel.setText(statusItem.subtitle);
                // A successful item gets the SUCCESS status and the success icon. Any other item
                // gets NORMAL and the warning icon.
                if (statusItem.success) {
                    statusLabel.setStatus(Status2.SUCCESS);
                    TextJoiner.applyIcon(iconProvider, "IC_SMALL_SUCCESS", iconView);
                    break;
                } else {
                    statusLabel.setStatus(Status2.NORMAL);
                    TextJoiner.applyIcon(iconProvider, "IC_SMALL_WARNING", iconView);
                    break;
                }
            }
            case 16: {
                // Turns one attribute of a spannable string format tag into a text attribute
                ArrayList arrayList = (ArrayList) this.target;
                String attributeName = (String) obj;
                String attributeValue = (String) obj2;
                Logger styleLogger = StyledText.LOG;
                StyleType styleType = null;
                AccentColor accentColor = null;
                int accentIndex;
                switch (attributeName) {
                    case "underline":
                        // Only the exact value "true" adds the attribute. Any other value adds
                        // nothing and logs nothing.
                        if ("true".equals(attributeValue)) {
                            arrayList.add(UnderlineAttribute.INSTANCE);
                        }
                        break;
                    case "strikethrough":
                        if ("true".equals(attributeValue)) {
                            arrayList.add(StrikethroughAttribute.INSTANCE);
                        }
                        break;
                    case "color":
                        try {
                            // Accepts "#RRGGBB" and "#AARRGGBB". For example, "#336699" parses to
                            // 0x336699, gets full alpha and becomes 0xff336699. "#80336699" is
                            // used as it is.
                            if (attributeValue.charAt(0) == '#') {
                                // Parsing happens before the length check, so a length such as
                                // "#12345" parses and is then rejected by the throw below.
                                long color = Long.parseLong(attributeValue.substring(1), 16);
                                if (attributeValue.length() == 7) {
                                    color |= 0xff000000L;
                                } else if (attributeValue.length() != 9) {
                                    throw new IllegalArgumentException("Unknown color: " + attributeValue);
                                }
                                // The cast keeps the low 32 bits, so an opaque color becomes a
                                // negative int, which is how an ARGB int encodes it.
                                arrayList.add(new ColorAttribute((int) color));
                                break;
                            } else {
                                throw new IllegalArgumentException("Unknown color: " + attributeValue);
                            }
                        } catch (Throwable e) {
                            styleLogger.error(new IllegalArgumentException("Bad color in spannable string format tag: " + attributeValue));
                            break;
                        }
                    case "style":
                        // Stays -1 for names that are not listed, which leaves styleType null and
                        // leads to the error log below.
                        byte styleIndex = -1;
                        switch (attributeValue) {
                            case "h1":
                                styleIndex = 0;
                                break;
                            case "h2":
                                styleIndex = 1;
                                break;
                            case "h3":
                                styleIndex = 2;
                                break;
                            case "p1":
                                styleIndex = 3;
                                break;
                            case "t2":
                                styleIndex = 4;
                                break;
                            case "c1":
                                styleIndex = 5;
                                break;
                            case "c2":
                                styleIndex = 6;
                                break;
                            case "b1":
                                styleIndex = 7;
                                break;
                        }
                        // The index-to-enum mapping does not follow enum order. For example, p1
                        // (index 3) maps to STYLE_05_P1 and b1 (index 7) maps to STYLE_04_B1.
                        switch (styleIndex) {
                            case 0:
                                styleType = StyleType.STYLE_01_H1;
                                break;
                            case 1:
                                styleType = StyleType.STYLE_02_H2;
                                break;
                            case 2:
                                styleType = StyleType.STYLE_03_H3;
                                break;
                            case 3:
                                styleType = StyleType.STYLE_05_P1;
                                break;
                            case 4:
                                styleType = StyleType.STYLE_08_T2;
                                break;
                            case 5:
                                styleType = StyleType.STYLE_06_C1;
                                break;
                            case 6:
                                styleType = StyleType.STYLE_07_C2;
                                break;
                            case 7:
                                styleType = StyleType.STYLE_04_B1;
                                break;
                        }
                        if (styleType != null) {
                            arrayList.add(new StyleAttribute(styleType));
                            break;
                        } else {
                            styleLogger.error(new IllegalArgumentException("Unknown style name in spannable string format tag: " + attributeValue));
                            break;
                        }
                    case "color-custom":
                        // Same two-step lookup as "style": name to index, then index to
                        // AccentColor. An unknown name gives -1 and is logged below.
                        switch (attributeValue) {
                            case "accent_positive":
                                accentIndex = 0;
                                break;
                            case "accent_negative":
                                accentIndex = 1;
                                break;
                            case "accent_neutral":
                                accentIndex = 2;
                                break;
                            default:
                                accentIndex = -1;
                                break;
                        }
                        switch (accentIndex) {
                            case 0:
                                accentColor = AccentColor.ACCENT_POSITIVE;
                                break;
                            case 1:
                                accentColor = AccentColor.ACCENT_NEGATIVE;
                                break;
                            case 2:
                                accentColor = AccentColor.ACCENT_NEUTRAL;
                                break;
                        }
                        if (accentColor != null) {
                            arrayList.add(new CustomColorAttribute(accentColor));
                            break;
                        } else {
                            styleLogger.error(new IllegalArgumentException("Unknown color name in spannable string format tag: " + attributeValue));
                            break;
                        }
                    default:
                        break;
                }
                break;
            }
            default:
                ((HashMap) this.target).putIfAbsent((String) obj, (String) obj2);
                break;
        }
    }
}
