package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * This class is the base class for all of the Streams Tools property
 * pages.  It provides convenience methods to format pages and an i18n
 * MessageBundle to obtain the Streams specific text messages.
 *  
 * @see  oracle.sysman.vto.VtoDBPropertyPage
 */
public abstract class VtolStreamsObjectPropertyPage
extends   VtoDBPropertyPage
{
    //*============================================= Instance Variables =============================================
    protected GridBagLayout gridbag = new GridBagLayout(); 
    /**
     * This one constraints object is reused for every component. addComponent sets all eleven
     * fields on each call, so no setting from an earlier component carries over.
     * GridBagLayout.setConstraints stores a copy of it.
     */
    protected GridBagConstraints c = new GridBagConstraints();
    
    /**
     * Shared by every Streams property page. Keys are looked up in the "Vtol" bundle.
     */
    protected static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

	//*============================================= Constructors ===========================================
    /**
     * Standard constructor
     * @param title page title
     * @param obj reference to the object this page represents
     */
    public VtolStreamsObjectPropertyPage(String title, VtoObject obj)
    {
      super(title, obj);
    }
    
    /**
     * Utility routine used to place an AWT component into a GridBagLayout
     * @param target UI container that is being laid out
     * @param component AWT component being placed on the layout
     * @param anchor anchor
     * @param fill fill
     * @param gridheight gridheight
     * @param gridwidth gridwidth
     * @param gridx gridx
     * @param gridy gridy
     * @param insets insets
     * @param ipadx ipadx
     * @param ipady ipady
     * @param weightx weightx
     * @param weighty weighty
     */
    protected void addComponent(Container target, Component component, int anchor,
    		int fill, int gridheight, int gridwidth, int gridx, int gridy,
    		Insets insets, int ipadx, int ipady, double weightx, double weighty) 
    {
      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx = gridx;
      c.gridy = gridy;
      c.insets = insets;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.weightx = weightx;
      c.weighty = weighty;

      // These constraints only take effect if the caller has made gridbag the layout of target.
      // This method does not set the layout.
      gridbag.setConstraints(component, c);  
      target.add(component);
     
    }
    
    /**
     * Utility routine used to format information pairs in a grid.
     * @param target UI container that is being laid out
     * @param nameComp AWT component that is the name of the pair
     * @param value AWT component that has the value information
     */
    protected void addNameValuePair(Container target, Component nameComp, Component value)
    {
        // The name cell keeps its natural width, with 5 pixels below it and 10 to its right. Its
        // value uses REMAINDER, so the next pair starts a new row, and weightx 1.0 lets the value
        // column take the extra width.
        addComponent(target, nameComp, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(0,0,5,10), 0, 0, 0.0, 0.0);
        
        addComponent(target, value, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 
                GridBagConstraints.RELATIVE,
                new Insets(0,0,5,0),
                0, 0, 1.0, 0.0);
    }
    
    /**
     * Utility routine used to format three components in a grid row.
     * @param target UI container that is being laid out
     * @param nameComp AWT component that is the name of the pair
     * @param value1 AWT component that has the first value
     * @param value2 AWT component that has the second value
     */
    protected void addThreeComponents(Container target, Component nameComp, 
    		   Component value1, Component value2)
    {        
        // The name, the first value anchored west, and the second value anchored east and ending
        // the row with REMAINDER. All weights are 0.0, so none of these cells asks for extra
        // width.
        addComponent(target, nameComp, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(0,0,5,10), 0, 0, 0.0, 0.0);
        
        addComponent(target, value1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                new Insets(0,0,5,0),
                0, 0, 0.0, 0.0);
        
        addComponent(target, value2, GridBagConstraints.EAST, GridBagConstraints.NONE,
                1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 
                GridBagConstraints.RELATIVE,
                new Insets(0,0,5,0),
                0, 0, 0.0, 0.0);
    }
    
    /**
     * Utility routine used to format read-only information in a grid.
     * @param target UI container that is being laid out
     * @param msgKey message key to generate the label name in the property page
     * @param field the field containing the information
     */
    protected void addLabelAndField(Container target, String msgKey, VtxQuotedTextField field)
    {
        String strLabel = s_msgBundle.getMessage(msgKey, false);
        LWLabel jLabel = new LWLabel(strLabel);
        // Fields added this way are always shown read-only.
        field.setEditable(false);
        addNameValuePair(target, jLabel, field);
        jLabel.setLabelFor(field);
    }

}

// End of file.
