/*
 * When run, turns the send-code button on the phone verification screen back on, using the
 * activity held by the PhoneVerifyHolder.
 */
package app.donation;

import com.belnotor.user.Phoneverify;

// Re-enables the send code button.
public class EnableButtonRunnable implements Runnable {public final PhoneVerifyHolder holder;
    public EnableButtonRunnable(PhoneVerifyHolder holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        Phoneverify.getSendCodeButton(holder.activity).setEnabled(true);
    }}
