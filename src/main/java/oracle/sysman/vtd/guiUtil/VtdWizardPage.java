package oracle.sysman.vtd.guiUtil;

import java.awt.Component;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A wizard page that sets the wizard's title when activated and
 * listens for wizard events.
 */
public class VtdWizardPage extends VtoWizardPage implements WizardListener
{
    public VtdWizardPage(String label, VboObject object)
    {
        super(label, object);
    }


    protected void onSetActive()
    {
        // The superclass activation runs before the title is set.
        super.onSetActive();

        // Set wizard page title
        if (this.getWizard().getWizDialog() != null)
        {
            // The title goes to the dialog when the wizard runs in one, and otherwise to the
            // frame. One of the two is expected to exist.
            this.getWizard().getWizDialog().setTitle(this.getTitle());
        }
        else
        {
            this.getWizard().getWizFrame().setTitle(this.getTitle());
        }
    }


    // protected functions
    protected void initializePage()
    {
        // override this function if page needs to be initialized
    }


    /**
     * Default hooks do nothing, so subclasses override only the ones they need.
     */
    protected void onCreatePage()
    {
        // override this function to do initializations when the page is created
    }


    /**
     * override this function to set the page's object
     */
    protected void setObject(VboObject object)
    {
        // override this function to initialize the page from the object
    }


    /**
     * override this function to do cleanup
     */
    public void cleanup()
    {
        // remove wizard listener
        removeWizardValidateListener(this);

        // remove Component listener
        Component c = getContent();

        // Subclasses that override cleanup should call this version so both listeners are removed.
        // The content may be null, in which case only the wizard listener is removed.
        if (c != null)
        {
            c.removeComponentListener(this);
        }
    }


    // wizard functions
    public void wizardSelectionChanged(WizardEvent event)
    {
        // override this function to do additional processing when page is selected
        // currently, do nothing
    }


    public void wizardApplyState(WizardEvent event)
    {
        // override this function to do additional processing when apply button is pressed
        // currently, do nothing
    }


    public void wizardCanceled(WizardEvent event)
    {
        // override this function to do additional processing when cancel button is pressed
        // currently, do nothing
    }


    public void wizardFinished(WizardEvent event)
    {
        // override this function to do additional processing when finished button is pressed
        // currently, do nothing
    }
}
