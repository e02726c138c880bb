/*
 * Callback that applies action options to the target object, first trying to resolve them through
 * PhoneUtils when they are not yet resolved.
 */
package valnorel;

final class ActionSetter implements ResultCallback {
    @Override
    public final void onResult(Object obj, ActionState imageLoadOptions) {
        // The object must be an ActionTarget; anything else fails the cast with a
        // ClassCastException.
        ActionTarget actionTarget = (ActionTarget) obj;
        // Unresolved options are replaced by the resolved ones, keeping the original tag.
        if (!imageLoadOptions.resolved) {
            ActionState resolveContact = PhoneUtils.resolveContact(null, actionTarget);
            // When resolution yields null, the unresolved options are applied unchanged.
            if (resolveContact != null) {
                resolveContact.tag = imageLoadOptions.tag;
                imageLoadOptions = resolveContact;
            }
        }
        actionTarget.apply(imageLoadOptions);
    }
}
