/*
 * Presents a Streams capture process as a property sheet of five pages. Each page gets a capture
 * backend object, narrowed from the generic backend that the VtoDBObject base builds from the
 * class name passed to super. getPageAt builds a fresh page on every call, and the statistics page
 * also receives the server and session kept here. getAQBackendObject resolves the capture's queue
 * through a VtosQueue and caches it, so later calls reuse the same queue object.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Property sheet object for a Streams capture process.
  * Instances of this class hold a VbolCapture backend object.
**/
public class VtolCapture extends VtoDBObject
{
    /**
     * Used as both the basic and the advanced page count, so both views report five pages.
     */
    static final int NUMBER_PAGES = 5;

    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

    /**
    * The Object represented by the property sheet
    */
    private VbolCapture m_obj;

    private VdbIDLSession m_sess;

    private VboDBServer m_server;

    private VbosQueue m_queue = null;

    private ApplicationAdapter m_adapter = null;

    /**
     * Keeps the adapter for getApplicationAdapter; the fields are assigned only after super and
     * setVisiblePages return.
     */
    public VtolCapture(String sName, VdbIDLSession a_sess, int init, VboDBServer a_server, ApplicationAdapter a_adapter)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.stream.VbolCapture", sName, a_sess, init, a_server);
        setVisiblePages();
        m_sess = a_sess;
        m_server = a_server;
        m_adapter = a_adapter;
    }

    /**
     * Same as the other constructor but leaves m_adapter null, so getApplicationAdapter returns
     * null for sheets built this way.
     */
    public VtolCapture(String sName, VdbIDLSession a_sess, int init, VboDBServer a_server)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.stream.VbolCapture", sName, a_sess, init, a_server);
        setVisiblePages();
        m_sess = a_sess;
        m_server = a_server;
    }


    public String getType()
    {
        return "oracle_sysman_stream_capture";
    }


    public int getNumBasicPages()
    {
        return NUMBER_PAGES;
    }

    public int getNumAdvancedPages()
    {
        return NUMBER_PAGES;
    }

    public String getDisplayName()
    {
        return s_msgBundle.getMessage("8830", false);
    }

    public VdbIDLSession getSession()
    {
        return m_sess;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(525, 515);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(420, 400);
    }

    /**
     * As the pages are created on demand, so return a new page 
     * instance each time this function is called.
     */
    public VtoPropertyPage getPageAt(int nPage)
    {
        // Narrowed again on every call, so each new page gets the capture view of the backend
        // object as it is now.
        m_obj = VbolCaptureHelper.narrow(getBackendObj());
        switch (nPage)
        {
            case 0:
                return new VtolCaptureGenPage(m_obj, this);
            case 1:
                return new VtolCaptureObjectsPage(m_obj, this);
            case 2:
                return new VtolCaptureRulesPage(m_obj, this);
            case 3:
                return new VtolCaptureParametersPage(m_obj, this);
            case 4:
                return new VtolCaptureMixedStatisticsPage(m_obj, this, m_server, m_sess);
            // Builds its page from the cached queue object; if the queue lookup fails, the page
            // receives null.
            case 5:
                return new VtolCaptureQueueTopologyPage(getAQBackendObject());
            default:
                return null;
        }
    }

    public VbosQueue getAQBackendObject()
    {
        try
        {
            // m_queue is set only on success, so after a failure returns null the next call tries
            // the lookup again.
            if ( m_queue == null )
            {
                m_obj = VbolCaptureHelper.narrow(getBackendObj());
                // init(1) runs before the queue schema and name are read from the capture.
                m_obj.init(1);
                String sSchema = m_obj.getQueueSchema();
                String sName   = m_obj.getQueueName();
                // Qualifies the queue name with its schema when one is present: schema STRMADMIN
                // and name Q1 give STRMADMIN.Q1, while a null or empty schema leaves Q1 as is.
                if ( sSchema != null && !sSchema.equals("") )
                    sName = sSchema + "." + sName;
                // The VtosQueue is built only to obtain its backend object, which is narrowed to a
                // queue and kept.
                VtosQueue vtosQueue = new VtosQueue(sName, m_sess, 1, m_server, null);
                m_queue = VbosQueueHelper.narrow(vtosQueue.getBackendObj());
            }
        }
        catch (VtoCreationFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        catch (VboInitFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolApply.getAQBackendObject: " + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
        return m_queue;
    }

    protected ApplicationAdapter getApplicationAdapter()
    {
        return m_adapter;
    }

}
