package googlefit;

/**
 * Stand-in for the app's Google Fit callback (see GoogleFitHelper): told whether Google Fit is
 * bound after a bind or unbind.
 */
public interface GoogleFitListener {

    void setGoogleFitState(boolean isBinded);
}
