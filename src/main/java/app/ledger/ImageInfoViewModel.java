/*
 * Observable model for an image row holding a record type, an image Uri and a float amount. Each
 * setter notifies its bound property. The fields are public, so assigning them directly skips
 * notification. The full constructor applies its arguments through the setters, and the
 * no-argument one keeps COST, a null Uri and 0.
 */
package app.ledger;

import android.net.Uri;

import androidx.databinding.Bindable;

import binding.BR;
import app.record.RecordType;

public class ImageInfoViewModel extends BaseViewModel {
    public RecordType type = RecordType.COST;
    public Uri imageUri;
    public float amount = 0;

    public ImageInfoViewModel() {
    }

    @Bindable
    public RecordType getType() {
        return type;
    }

    @Bindable
    public Uri getImageUri() {
        return imageUri;
    }

    @Bindable
    public float getAmount() {
        return amount;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        notifyPropertyChanged(BR.imageUri);
    }

    public void setAmount(float amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setType(RecordType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public ImageInfoViewModel(ItemKind state) {
        super(state);
    }

    public ImageInfoViewModel(ItemKind state, RecordType type, float amount, Uri imageUri) {
        super(state);
        setType(type);
        setAmount(amount);
        setImageUri(imageUri);
    }
}
