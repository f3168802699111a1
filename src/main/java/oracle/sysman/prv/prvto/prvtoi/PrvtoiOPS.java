/*
 * Represents an OPS target as a resizable, two-page property sheet backed by a PrvboiOPS object.
 * It is built either through the five-argument constructor, which PrvtoOPSObjectCommandHandler
 * finds by reflection, or by wrapping an existing backend object. setFrame must be called before
 * getPageAt, because each page receives the stored frame, name and image loader.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.Dimension;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * This is the PrvtoiOPS widget.
 */

public class PrvtoiOPS extends VtoDBObject
{
  
  /**
   * Loaded once per class with the default locale at class-load time; later locale changes do not
   * reach it.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");

    private BufferedFrame m_frame;
    private String           m_opsName;
    private ImageLoader m_imgLoader;



    public PrvtoiOPS(String name,VdbIDLSession sess,int conn_index,  VboDBServer vboDBServer,    ImageLoader loader)

    throws VtoCreationFailureException
    {
       // The backend class name string tells the superclass which backend type to build for this
       // name and session.
       super("oracle.sysman.prv.prvbo.prvboi.PrvboiOPS", name, sess, conn_index, vboDBServer);
       m_opsName = name;
       m_imgLoader = loader;
    }

    /**
     * This path leaves m_opsName and m_imgLoader null, so the pages built later receive null for
     * both.
     */
    public PrvtoiOPS(PrvboiOPS ops )
    {
         super();
         setBackendObj (ops);
    }


    public int  getNumBasicPages()
    {
        return 2;
    }

    public int  getNumAdvancedPages()
    {
        return 2;
    }


    public String getDisplayName()
    {
      return msgBundle.getMessage("3053",false);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
         return  new Dimension (350 , 400);
    }

    public Dimension getMinimumPageSize()
    {
         return  new Dimension (300 , 300);
    }

    /**
     * The backend is narrowed again and a new page is created on each call. Indexes other than 0
     * and 1 return null.
     */
    public VtoPropertyPage getPageAt(int pageIndex)
    {
        VtoPropertyPage pg = null;

        PrvboiOPS ops = PrvboiOPSHelper.narrow(this.getBackendObj());

        switch (pageIndex)
        {
            case 0:
                pg =  new PrvtoiStatusPage(ops, m_frame, m_imgLoader,
                            m_opsName);
                break;

            case 1:
                pg =  new PrvtoiStatusDetailsPage(ops, m_frame, m_opsName,
                            m_imgLoader);
            break;

        }
        return pg;
    }

    /**
     * Empty, so no page data is written back to a data source.
     */
    public void updateDataSource(boolean refresh)
        throws VboValidateException, VboInsufficientInitException,
            VboDataSourceUpdateException
    {}


    public void setFrame(BufferedFrame frame)
    {
        m_frame = frame;
    }

    public BufferedFrame getFrame()
    {
        return m_frame;
    }


    /**
    * Get the class to instantiate as property sheet
    */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.prv.prvto.prvtoi.PrvtoiOPSPropertySheet";
    }




}
