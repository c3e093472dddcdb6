/*
 * A BaseException whose message is a fixed re-enter-credentials text while a reauth intent is
 * held, and the superclass message otherwise.
 */
package unnamed;

import android.content.Intent;

public class LoginRequiredException extends BaseException {
 
    private Intent reauthIntent;
 
    public LoginRequiredException() {
        super();
    }
 
    public LoginRequiredException(ErrorInfo info) {
        super(info);
    }
 
    @Override 
    public String getMessage() {
        if (reauthIntent != null) {
            return "User needs to (re)enter credentials.";
        }
        else {
            return super.getMessage();
        }
    }
}
