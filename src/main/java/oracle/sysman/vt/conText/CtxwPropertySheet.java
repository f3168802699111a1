package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

// -----------------------------------------------------------------------
// CtxwPropertySheet abstract class. Records whether a revert has been
// requested so that the property pages can query and reset it.
// -----------------------------------------------------------------------

abstract public class CtxwPropertySheet extends VtoPropertySheet
{
    public CtxwPropertySheet(ImageLoader p_imageLoader)
    {
        super(p_imageLoader);
    }

    // override onRevert
    public void onRevert()
    {
        // The flag is set before super.onRevert, so pages reacting to the revert already see
        // getRevert() return true. It stays set until resetRevert is called.
        m_revert = true;
        super.onRevert();
    }

    public boolean getRevert() {return m_revert;}

    public void resetRevert() {m_revert = false; return;}

// set when a revert has been requested
    private boolean m_revert = false;
}

/*
 *------- END CLASS CtxwPropertySheet ---------------------------------------------
 */
