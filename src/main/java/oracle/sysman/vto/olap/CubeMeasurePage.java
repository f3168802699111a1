/*
 * Property page for a cube's measures. onCreatePage puts a MeasureMDPane in the center and a
 * word-wrapped instruction label above it, and the pane reports back through the
 * MeasurePaneContainer methods. initializePage fills the pane and marks the page initialized.
 * onSetActive clears that mark; then, for a cube being created or one that is not valid, it loads
 * the fact table and refreshes the pane. setObject narrows a new object to a Cube and passes it on
 * to the pane once the pane exists.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*  OLAP window for measures in cube wizard.
*  Layout for measure page.
*/
public class CubeMeasurePage extends VtoDBPropertyPage implements MeasurePaneContainer
{

    private Cube m_vboObj    = null;
    /**
     * Set true only at the end of initializePage or through setInitDone, and cleared at the start
     * of each onSetActive.
     */
    private boolean m_isInitDone = false;

    private MeasureMDPane m_mdPane = null;

    private String m_fTable = null;

    public void setInitDone(boolean isInitDone){m_isInitDone = isInitDone;}
    public boolean isInitDone()               {return m_isInitDone;}
    public void setModified(boolean mod, boolean flag)
    {
        super.setModified(mod, flag);
    }

    /**
     * The body is empty, so requests to change whether the sheet can advance have no effect from
     * this page.
     */
    public void setCanAdvance(boolean b)
    {
        // not advanceable
    }

    /** Help definition */
    private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_measures_page";


    public
    CubeMeasurePage(Cube cube)
    {
        super(CubeGenPage.s_msgBundle.getMessage("3012",false));
        m_vboObj = cube;

        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }

    protected void onCreatePage()
    {
        LWContainer container = null;
        String msg            = null;
        String slot           = null;

        setLayout( new BorderLayout());
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        m_mdPane = new MeasureMDPane(m_vboObj, this);

        // add the measures pane
        add("Center", m_mdPane);

        // Message slot 3063 is shown while the cube is being created and 3064 otherwise; the cast
        // requires the sheet's object to be a VtoCube.
        slot = ((VtoCube)getPS().getObject()).isCreating() ?
            "3063" : "3064";

        msg = CubeGenPage.s_msgBundle.getMessage(slot, false);
        VtxConstrainedMLLabel label =
            new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), msg);

        container = new LWContainer();
        container.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
        container.setLayout(new GridLayout(1,1));
        container.add(label);
        add("North", container);
    }

    protected void initializePage()
    {
        // m_mdPane exists only after onCreatePage, so page creation must come before this call.
        m_mdPane.init();
        m_mdPane.update();
        setInitDone(true);
    }

    /**
    * Method to implement the functionality when the page becomes active.
    * This page has initialization code in onSetActive(), not in initPage().
    * There is a subtle difference:  onSetActive() is invoked everytime the
    *  page becomes active, and initPage() is invoked every time the
    * property sheet opens.
    */
    protected void onSetActive()
    {
        // Cleared before the superclass call, so the check below sees true only when something
        // during that call, such as initializePage, sets it again.
        setInitDone(false);

        super.onSetActive();

        if ((((VtoCube)getPS().getObject()).isCreating() ||
            !m_vboObj.isValid()) && !isInitDone())
        {
            // A failed load is traced and shown as an alert, and the pane is still updated
            // afterwards.
            try
            {
                // load the fact table of the cube
                m_vboObj.getFactTable();
            }
            catch(VboInitFailureException vbe)
            {
                VxxtTRACE.out(vbe + ": " + vbe.reason);
                CubeGenPage.showAlert(
                    getFrame(),
                    MessageBundle.getMessageBundle("Vbo").getMessage("1508",true),
                    0, 1);
            }
            m_mdPane.update();
        }
    }

    protected VboObject  getObject()
    {
        return (VboObject)m_vboObj;
    }

    protected void       setObject(VboObject o)
    {
        m_vboObj = CubeHelper.narrow(o);
        // The pane is null until onCreatePage runs, so it only picks up the new cube after that.
        if (m_mdPane != null)
        {
            m_mdPane.setObject(m_vboObj);
        }
    }

}
