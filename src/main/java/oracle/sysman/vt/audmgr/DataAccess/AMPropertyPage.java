package oracle.sysman.vt.audmgr.DataAccess;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;

/*
  The developer must subclass this and implement applyAudit
*/

public abstract class AMPropertyPage extends PropertyPage {

    public AMPropertyPage() {
	super("Property Page");
    }

    /**
     * Subclasses put the work of applying the audit settings here; initializePage does nothing
     * unless overridden.
     */
    public abstract void applyAudit();

    public void initializePage() {
    }
}
