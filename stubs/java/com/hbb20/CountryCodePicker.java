// Stand-in for CountryCodePicker (com.hbb20:ccp), written for this app: only the members the app calls.
// A TextView showing "+<country code>", fixed to 91 (India); it has no country list to choose from.
package com.hbb20;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

public class CountryCodePicker extends TextView {

    public interface PhoneNumberValidityChangeListener {
        void onValidityChanged(boolean isValidNumber);
    }

    private final String countryCode = "91";
    private EditText carrierNumberEditText;
    private PhoneNumberValidityChangeListener validityChangeListener;
    private boolean lastValid;

    private final TextWatcher carrierWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean valid = isValidCarrierNumber();
            if (valid != lastValid) {
                lastValid = valid;
                if (validityChangeListener != null) {
                    validityChangeListener.onValidityChanged(valid);
                }
            }
        }
    };

    public CountryCodePicker(Context context) {
        super(context);
        setText("+" + countryCode);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + countryCode);
    }

    /** "+" and the country code, followed by the registered field's digits once a field is registered. */
    public String getFullNumberWithPlus() {
        return "+" + countryCode + carrierDigits();
    }

    public void registerCarrierNumberEditText(EditText editText) {
        if (carrierNumberEditText != null) {
            carrierNumberEditText.removeTextChangedListener(carrierWatcher);
        }
        carrierNumberEditText = editText;
        lastValid = isValidCarrierNumber();
        editText.addTextChangedListener(carrierWatcher);
    }

    /** The listener hears each change of validity (7 to 15 digits) as the registered field is edited. */
    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        validityChangeListener = listener;
    }

    private String carrierDigits() {
        if (carrierNumberEditText == null) {
            return "";
        }
        return carrierNumberEditText.getText().toString().replaceAll("[^0-9]", "");
    }

    private boolean isValidCarrierNumber() {
        int digits = carrierDigits().length();
        return digits >= 7 && digits <= 15;
    }
}
