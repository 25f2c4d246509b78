package app.imaging;

import app.content.ContentDescriptor;

public final class IntValueWrapper implements ContentDescriptor, content.ContentDescriptor, app.images.ImageData, graphics.ImageSource, graphics.IconSource {
    public final int value;

    public IntValueWrapper(int i) {
        this.value = i;
    }

    /**
     * An int descriptor carries no payload, so getData is null and release has nothing to free.
     */
    @Override
    public final String getData() {
        return null;
    }

    @Override
    public final void release() {
    }

    /**
     * BindingConsumer kinds 8 and 10 test a content.ContentDescriptor for an IntValueWrapper, so
     * it is one; no caller shows what invalidating an int descriptor does.
     */
    @Override
    public final void invalidate() {
        throw new UnsupportedOperationException("IntValueWrapper.invalidate");
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntValueWrapper) {
            if (this.value == ((IntValueWrapper) obj).value) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash is the value itself, which matches equals.
     */
    @Override
    public final int hashCode() {
        return this.value;
    }
}
