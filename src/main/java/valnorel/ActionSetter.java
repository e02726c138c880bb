package valnorel;

final class ActionSetter implements ResultCallback {
    @Override
    public final void onResult(Object obj, ImageLoadOptions imageLoadOptions) {
        ActionTarget actionTarget = (ActionTarget) obj;
        // Unresolved options are replaced by the resolved ones, keeping the original tag.
        if (!imageLoadOptions.resolved) {
            ImageLoadOptions resolveContact = PhoneUtils.resolveContact(null, actionTarget);
            if (resolveContact != null) {
                resolveContact.tag = imageLoadOptions.tag;
                imageLoadOptions = resolveContact;
            }
        }
        actionTarget.apply(imageLoadOptions);
    }
}
