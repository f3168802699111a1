/*
 * Describes a load job's advanced options as a property-sheet object backed by a VbonLoad, and
 * builds its four pages, each given the same backend object, this owner and the editable flag.
 * Every constructor that names a backend class passes the same VbonLoad class name to the parent.
 * Only the five-argument constructor narrows the backend at once; the others leave vbonObj null
 * until getPageAt narrows it on first use.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtonLoadAdvOptions extends VtoDBObject
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    private VbonLoad vbonObj = null;

    private ImageBundle m_imgBundle;

    /**
     * Set only by the five-argument constructor; it stays false for every other constructor.
     */
    private boolean m_bDBVersion813OrHigher = false;

    /**
     * Handed to every page built by getPageAt; stays true unless the five-argument constructor
     * supplies false.
     */
    private boolean m_editable = true;

    public VtonLoadAdvOptions()
    {
    }

    public VtonLoadAdvOptions(String name, VxxTargetCredentials creds, int target_doh, VboDBServer dbServ) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", name, creds, target_doh, dbServ);
    }
    
    public VtonLoadAdvOptions(VxxTargetCredentials creds, VboDBServer dbServ) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", creds, dbServ);
    }
    
    public VtonLoadAdvOptions(VtoObject theparent, VxxTargetCredentials creds, VboDBServer dbServ) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", theparent, creds, dbServ);
    }

    public VtonLoadAdvOptions(String name, VdbIDLSession idlSession, int target_doh, VboDBServer dbServ) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", name, idlSession, target_doh, dbServ);
    }

    public VtonLoadAdvOptions(VdbIDLSession idlSession, VboDBServer dbServ,
			      VbonLoad vbonLoad, boolean bDBVersion813OrHigher,
			      boolean editable)
      throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", idlSession, dbServ);
        
	// The backend is stored first and then read back through getBackendObj before narrowing, so
	// vbonObj and the stored backend refer to the same object.
	setBackendObj(vbonLoad);
	vbonObj = VbonLoadHelper.narrow(getBackendObj());
	m_bDBVersion813OrHigher = bDBVersion813OrHigher;
	m_editable = editable;
    }
    
    public VtonLoadAdvOptions(VtoObject theparent, VdbIDLSession idlSession, VboDBServer dbServ) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonLoad", theparent, idlSession, dbServ);
    }

    public VtonLoadAdvOptions(VboDBServer server) throws VtoCreationFailureException
    {
	super(server);
    }

    public VtonLoadAdvOptions(VbonLoad load)
    {
	super();
	// vbonObj stays null here; getPageAt narrows the stored backend when the first page is
	// requested.
	setBackendObj(load);
    }

    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            // Built once on first call from the property sheet's image loader, so getPropSheet
            // must already return a sheet by then.
            m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vton");
        }
        return m_imgBundle;
    }

    public String getType()
    {
        return "oracle_sysman_load";
    }

    public boolean isDBVersion813OrHigher()
    {
        return m_bDBVersion813OrHigher;
    }


    public int getNumPages()
    {
        // Must agree with the cases in getPageAt, which handles indexes 0 through 3.
        return 4;
    }


    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3773", false);
    }


    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(475, 450);
    }

    public Dimension getMinimumPageSize()
    {
	return new Dimension(380,380);
    }

    public VtoPropertyPage getPageAt(int index)
    {
        if (vbonObj == null)
            vbonObj = VbonLoadHelper.narrow(getBackendObj());
        
        switch(index)
        {
            case 0:
                // Each call creates a new page object rather than returning a cached one.
                return new VtonLoadAdvOptionsGenPage(vbonObj, this, m_editable);

            case 1:
                return new VtonLoadAdvOptionsTuningPage(vbonObj, this, m_editable);

            case 2:
                return new VtonLoadAdvOptionsOptionalFilesPage(vbonObj, this, m_editable);

            case 3:
                return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
        }
        // Any index outside 0 to 3 yields null.
        return null;
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vton.VtonAdvOptionsSheet";
    }

    public void doCleanUp()
    {
    }

}
