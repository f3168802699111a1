/*
 * Takes the place of the configuration general page when no connection exists. It shows an image,
 * a message naming the target, and a connect button. The message uses the target only up to its
 * first '@', so "orcl@host" is shown as "orcl". Pressing the button asks the StandbyTree for a
 * session to the full target string; if one comes back, it is passed to the tree in a
 * StandbySessionEvent keyed by that same string.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbySessionEvent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigGenPageNoConnection extends VtoPropertyPage
        implements ActionListener
{

    /**
     * Created in the constructor; the listener is attached only in onCreatePage.
     */
    PushButton  connectButton;

    private StandbyTree mTree;

    private String mTarget;

    public ConfigGenPageNoConnection(StandbyTree tree, String target)
    {
        super(VxxUtil.stbyVtoMsgBundle.getMessage("3005", false));
        connectButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("3261", false));
        VxxtTRACE.out("ConfigGenPageNoConnect");
        mTree = tree;
        mTarget = target;
    }

    protected void initializePage()
    {
    }

    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        // Get the label image
        ImageBundle bundle = new ImageBundle(getLoaderForImage(), "Standby");
        Image body = bundle.getImage("1027");
        ImageCanvas bodyImg = new ImageCanvas(body);
        String targetTemp = mTarget;
        if (mTarget.indexOf('@') != -1)
            targetTemp = mTarget.substring(0, mTarget.indexOf('@'));        
        String formatString = VxxUtil.stbyVtoMsgBundle.getMessage("3260", false,
                new Object[] { targetTemp });
        MultiLineLabel bodyText = new MultiLineLabel(WordWrapper.getTextWrapper(), formatString);
        EwtContainer imageTextContainer = new EwtContainer(new java.awt.FlowLayout(
                java.awt.FlowLayout.CENTER));
        imageTextContainer.add(bodyImg);
        imageTextContainer.add(bodyText);
        // Image and text share grid row 0; the text ends the row (gridwidth 0 is REMAINDER) and
        // takes the horizontal weight.
        addComponent(this, bodyImg, GridBagConstraints.NORTH, GridBagConstraints.NONE, 1, 1, 0, 0,
                new Insets(20, 10, 0, 0), 0, 0, 0.0, 0.0);
        addComponent(this, bodyText, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
                1, 0, new Insets(20, 5, 0, 10), 0, 0, 1.0, 0.0);
        // Get the connect button
        connectButton.addActionListener(this);
        // The button takes the next relative cell, spans what is left, and takes all the vertical
        // weight, so with NORTH anchors the content sits at the top.
        addComponent(this, connectButton, GridBagConstraints.NORTH, GridBagConstraints.NONE, 0, 0, -1, -1,
                new Insets(10, 10, 10, 10), 0, 0, 0.0, 1.0);
        setHelpBook("master");
        setHelpTopic("standby_connect_to_a_data_guard_configuration");
    }

    /**
     * c must already use a GridBagLayout, or the cast fails; the constraints are set before the
     * component is added.
     */
    private void addComponent(Container c, Component comp, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
            double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout) c.getLayout();
        GridBagConstraints con = new GridBagConstraints();
        con.anchor = anchor;
        con.fill = fill;
        con.gridheight = gridheight;
        con.gridwidth = gridwidth;
        con.gridx = gridx;
        con.gridy = gridy;
        con.insets = insets;
        con.ipadx = ipadx;
        con.ipady = ipady;
        con.weightx = weightx;
        con.weighty = weighty;
        layout.setConstraints(comp, con);
        c.add(comp);
    }

    protected VboObject getObject()
    {
        // No backing object exists for this page, so nothing can be read or saved.
        return null;
    }

    protected void setObject(VboObject obj)
    {
    }

    /**
     * Opens a session to the target and, if one was obtained, adds it to the tree.
     * 
     * @param e
     *            the ActionEvent from the connect button.
     */
    public void actionPerformed(ActionEvent e)
    {
        VdbIDLSession session = mTree.getStandbyTargetSession(mTarget, 1);
        // With a null session nothing is added, so the page stays as it is and the button can be
        // pressed again.
        if (session != null)
        {
            String urlKey = mTarget;
            StandbySessionEvent sevt = new StandbySessionEvent(this, urlKey, session,
                    1, 0);
            mTree.addVdbSession(sevt);
        }

    } // actionPerformed(ActionEvent)

}
