package oracle.sysman.vto.vtoIcache;

/**
 *
 * The callback interface from VtoButtonBar to the dialog that uses VtoButtonBar.
 *
 *
 */
public interface VtoButtonListener {
    // If the OK button is actuated, then this method is called.
    public void OKActivated();

    // If the Cancel button is actuated, then this method is called.
    public void cancelActivated();
}
