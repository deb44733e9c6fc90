package materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the material-dialogs library's MaterialDialog, which is served only with the old
 * Android support library: the members this app calls, on android.app.AlertDialog.
 */
public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, int which);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private int positiveText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(int content) {
            builder.setMessage(content);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder negativeText(int text) {
            builder.setNegativeButton(text, null);
            return this;
        }

        public Builder positiveText(int text) {
            positiveText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        /**
         * The returned object holds no reference to the AlertDialog that is shown, unlike the
         * library's MaterialDialog, which is the dialog itself, so nothing can dismiss the dialog
         * through it.
         */
        public MaterialDialog show() {
            MaterialDialog materialDialog = new MaterialDialog();
            builder.setPositiveButton(positiveText, onPositive == null ? null
                    : (dialog, which) -> onPositive.onClick(materialDialog, which));
            builder.show();
            return materialDialog;
        }
    }
}
