/*
 * Presents the driver profile form for license number, full name and avatar. onStart fills the
 * fields from the session's vehicleState. handleEvent records edits in fullName and licenseNumber
 * and handles avatar choice through a camera or gallery permission request; on save it builds a
 * new VehicleState and sends it with updateProfile. inject must run before createView, because
 * createView returns the factory that inject builds. A replaced profileImage is released before
 * the new one is stored.
 */
package app.driver;

import app.App;
import app.controller.BasePresenter;
import app.driver3.RouterHost;
import app.events.ProfileEvent;
import app.factory.ProfileFactory;
import app.image.ImageEncoder;
import app.image.ImageHandle;
import app.logs.Logs;
import app.logging.Permission;
import app.messages.VehicleState;
import app.messages.RequestStatus;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.nav.BaseActivityController;
import app.profile.form.ProfileFormView;
import app.provider.ServiceGraph;
import app.connection.PushFallbackHandler;
import app.signin.EventPresenter;
import app.signin.PhotoSource;
import app.text.source.ImageSource;
import app.text.source.TextSource;
import ui.actions.ProfileEditAction;
import app.ui.actions.ProfileEditEvent;
import app.ui.contract.ScreenTransition;
import app.util.CollectionUtils;

import java.io.IOException;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ProfileEditor extends EventPresenter {
    public final ScreenTransition layoutDirection;
    public final boolean allowEdit;
    public String fullName;
    public String licenseNumber;
    public final VehicleState driverProfile;
    public ImageSource profileImage;
    public ProfileFactory factory;

    public ProfileEditor (PushFallbackHandler client, boolean isEditable) {
        super(client);
        profileImage = null;
        this.layoutDirection = ScreenTransition.LEFT_TO_RIGHT;
        // This may be null; onStart and save both check it, and in that case save starts from a
        // new VehicleState.
        driverProfile = ((VehicleState) getViewModel().vehicleState);
        this.allowEdit = isEditable;
        eventFactory = new PairFactory(5);
    }

    @Override
    public final void handleEvent(LabeledValue action) {
        LabeledValue editEvent = (ProfileEditEvent) action;
        Object value = editEvent.value;
        switch (((ProfileEditAction) editEvent.type).ordinal()) {
            case 0:
                this.licenseNumber = (String) value;
                break;
            case 1:
                this.fullName = (String) value;
                break;
            case 2:
                // The flag is true only when an avatar is currently set.
                this.emit(ProfileEvent.SHOW_EDIT_IMAGE_OPTIONS, this.profileImage != null);
                break;
            case 3:
                PhotoSource source = (PhotoSource) value;
                // PhotoSource ordinal 0 asks for camera permission and any other value for
                // gallery; the kind 0 callback emits OBTAIN_IMAGE and the kind 1 callback emits
                // SHOW_PERMISSION_DECLINED.
                Permission permission = source.ordinal() != 0 ? Permission.GALLERY : Permission.CAMERA;

                App.permissions().request(permission,
                        new PermissionCallback(this, source, 0),
                        null,
                        new PermissionCallback(this, source, 1));
                break;
            case 4:
                // Passing null clears the avatar and releases the current image through
                // onImageSelected.
                this.onImageSelected((TextSource) null);
                break;
            case 5:
                ((BaseActivityController) (RouterHost) App.router).navigateBack();
                break;
            case 6:
                // When the presenter is detached, the save is dropped silently.
                if (this.isAttached()) {
                    Disposable request = this.updateRequest;
                    // A save is ignored while updateRequest exists and is not disposed yet,
                    // which prevents overlapping updates.
                    if (request != null && !request.isDisposed()) {
                        return;
                    }

                    // License is the only required field; blank text counts as missing through
                    // nullIfBlank.
                    if (CollectionUtils.nullIfBlank(this.licenseNumber) == null) {
                        this.emit(ProfileEvent.SHOW_LICENSE_REQUIRED_ERROR, true);
                        return;
                    }

                    VehicleState newData = this.driverProfile != null ? this.driverProfile.copy() : new VehicleState();
                    newData.name = CollectionUtils.nullIfBlank(this.fullName);
                    // If encoding fails, newData.avatarData still holds the copied profile's
                    // stored image. The shown avatar reverts to it and the save is abandoned with
                    // a load error.
                    try {
                        newData.avatarData = ImageEncoder.encode(this.profileImage);
                    } catch (IOException error) {
                        Logs.main.error("Error on load data from avatar imageData.", error);
                        ImageHandle handle = ImageHandle.fromData(newData.avatarData);
                        if (profileImage != null) {
                            profileImage.release();
                        }
                        profileImage = handle;
                        this.emit(ProfileEvent.SET_PROFILE_IMAGE, handle);
                        this.signal(ProfileEvent.SHOW_LOAD_IMAGE_ERROR);
                        break;
                    }
                    newData.license = CollectionUtils.nullIfBlank(this.licenseNumber);

                    // Comparing the toString output skips the network request when nothing
                    // changed, and the screen closes as saved.
                    if (this.driverProfile != null && newData.toString().equals(this.driverProfile.toString())) {
                        this.finish(true);
                        return;
                    }
                    // This is reached only when there is no stored profile or the data differs.
                    this.updateProfile(newData, null, null);
                    return;
                }
                break;
            case 7:
                this.finish(false);
                break;
            default:
                break;
        }
    }

    @Override
    public final void inject() {
        OrderInfo mapProvider = ((ServiceGraph) getViewModel().routeCache.owner).getTokenProvider();
        // The token provider is null-checked before the factory is built from it. The form then
        // gets its back icon, title, avatar hint and placeholder, plus label and counter settings
        // for the license and full-name inputs.
        Preconditions.checkNotNullFromComponent(mapProvider);
        ProfileFactory photoView = new ProfileFactory(mapProvider, 4);
        ProfileFormView view = (ProfileFormView) photoView.view;

        view.backButton.bind(photoView.icons.icon("ARROW_LEFT"));
        view.title.bind(photoView.strings.get().profileTitle());
        view.state.bind(photoView.texts().avatarHint());
        view.monitor.loadingState.set(photoView.icons.icon("AVATAR_PLACEHOLDER"));

        view.wifiListener.setLabel(photoView.texts().licenseHint());
        view.wifiListener.setCounter(385);
        view.cellularListener.setLabel(photoView.texts().fullNameHint());
        view.cellularListener.setCounter(257);
        this.factory = photoView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.emit(ProfileEvent.ALLOW_EDIT, allowEdit);
        VehicleState driverProfileState = this.driverProfile;
        if (driverProfileState != null) {
            // The license is taken as stored, while the name is normalized with nullIfBlank, so a
            // blank stored name shows as null.
            licenseNumber = driverProfileState.license;
            this.emit(ProfileEvent.SET_LICENSE, licenseNumber);
            fullName = CollectionUtils.nullIfBlank(driverProfileState.name);
            this.emit(ProfileEvent.SET_FULL_NAME, fullName);
            if (profileImage != null) {
                profileImage.release();
            }
            // The previous image is released first so the replaced handle is not left open.
            profileImage = ImageHandle.fromData(driverProfileState.avatarData);
            this.emit(ProfileEvent.SET_PROFILE_IMAGE, profileImage);
        }
    }

    @Override
    public final void onConnectionError() {
        this.signal(ProfileEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(RequestStatus status) {
        this.emit(ProfileEvent.SHOW_UPDATE_ACCOUNT_ERROR, status);
    }

    @Override
    public final void onImageSelected(TextSource photo) {
        ImageSource current = this.profileImage;
        if (current != null) {
            current.release();
        }

        this.profileImage = photo;
        this.emit(ProfileEvent.SET_PROFILE_IMAGE, photo);
    }

    @Override
    public final BasePresenter createView(OrderInfo token) {
        // This is null until inject has run.
        return factory;
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        // layoutDirection is set to LEFT_TO_RIGHT in the constructor, so the inherited transition
        // is used only if that field is null.
        ScreenTransition transition = this.layoutDirection;
        return transition != null ? transition : this.transition;
    }
}
