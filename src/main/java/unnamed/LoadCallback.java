package unnamed;

/** Receives the outcome of an ad load; override the outcomes of interest. */
public class LoadCallback {
    public void onAdFailedToLoad(LoadFailure failure) {
    }
}
