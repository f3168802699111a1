/*
 * Shows a read-only summary of RMAN configuration properties in a dialog with a Close button. The
 * constructor stacks two groups in one panel: the first reports whether backup optimization is on
 * and which tablespaces are excluded, the second turns the retention policy string into a sentence
 * with a number of days or copies. Every label goes through _addComponent, and the outer panel and
 * both group containers share a single GridBagLayout instance, which _addComponent retrieves
 * through getLayout. Closing the window or pressing Close disposes the dialog.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtorDatabasePolicyDialog 
      extends BufferedDialog 
      implements ActionListener,
                 WindowListener
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

   private PushButton closeButton;

   private BufferedFrame m_frame;
   private ImageLoader m_imageLoader;
   private VborRMANConfigProperties m_rmanProperties;

   public VtorDatabasePolicyDialog(BufferedFrame m_frame,
                                   VborRMANConfigProperties rmanProps, 
                                   ImageLoader imageLoader)
   {
      super(m_frame, m_msgBundle.getMessage("3147", false));

      this.m_frame = m_frame;
      this.m_rmanProperties = rmanProps;
      this.m_imageLoader = imageLoader;

      // This one GridBagLayout is set on vgbp and on each EwtContainer, so the getLayout cast in
      // _addComponent succeeds for all three.
      GridBagLayout gbl = new GridBagLayout();
      VtxGBPanel vgbp = new VtxGBPanel();
      EwtContainer ewtcnt;
      LWLabel label;
      VtxConstrainedMLLabel cmlLabel;

      vgbp.setLayout(gbl);
  
      ewtcnt = new EwtContainer();
      ewtcnt.setLayout(gbl);
      //Optimize policy
      label = new LWLabel(m_msgBundle.getMessage("3145", false));
      // A gridwidth of 0 is GridBagConstraints.REMAINDER and gridx and gridy of -1 are RELATIVE,
      // so each component ends its row and the labels stack top to bottom in the order they are
      // added.
      _addComponent(ewtcnt, label,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1,0,
                    -1,-1,
                    new Insets(5,0,5,5),
                    0,0,
                    1.0d,0.0d);
      // Starts with the text of message 3158 and switches to message 3157 only when optimizeBackup
      // is true.
      cmlLabel = 
          new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                    m_msgBundle.getMessage("3158", false));
      cmlLabel.setMinimumPreferred(true);
      cmlLabel.setFullJustification(false);
      cmlLabel.setAlignment(1);
      if(m_rmanProperties.optimizeBackup)
         cmlLabel.setText(m_msgBundle.getMessage("3157", false));

      _addComponent(ewtcnt, cmlLabel,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1,0,
                    -1,-1,
                    new Insets(5,10,5,5),
                    0,0,
                    1.0d,0.0d);

      //Excluded tablespaces
      cmlLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                         m_msgBundle.getMessage("3160", false));
      cmlLabel.setMinimumPreferred(true);
      cmlLabel.setFullJustification(false);
      cmlLabel.setAlignment(1);

      // excludedTablespaces must not be null, since length() is called on it. A non-empty value
      // turns the label into a heading (message 3159) followed by an indented label holding the
      // raw tablespace string, which takes the extra vertical space; an empty string leaves the
      // label showing message 3160, and that label takes the space instead.
      if(m_rmanProperties.excludedTablespaces.length()>0)
      {
         cmlLabel.setText(m_msgBundle.getMessage("3159",false));
         _addComponent(ewtcnt, cmlLabel, 
                       GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                       1,0,
                       -1,-1,
                       new Insets(5,10,5,5),
                       0,0,
                       1.0d,0.0d);
         cmlLabel =
            new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                  m_rmanProperties.excludedTablespaces);
         cmlLabel.setMinimumPreferred(true);
         cmlLabel.setFullJustification(false);
         cmlLabel.setAlignment(1);
         _addComponent(ewtcnt, cmlLabel,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                       1,0,
                       -1,-1,
                       new Insets(0,20,5,5),
                       0,0,
                       1.0d,1.0d);
      }
      else
      {
          _addComponent(ewtcnt, cmlLabel, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        1,0,
                        -1,-1,
                        new Insets(5,10,5,5),
                        0,0,
                        1.0d,1.0d);          
      }
      // The first group container fills its cell in the outer panel and shares vertical space with
      // the second group, both having a weighty of 1.0.
      _addComponent(vgbp, ewtcnt,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    1,0,
                    -1,-1,
                    new Insets(5,10,5,10),
                    0,0,
                    1.0d,1.0d);
      // A second container is created for the retention group, reusing the same layout object.
      ewtcnt = new EwtContainer();
      ewtcnt.setLayout(gbl);

      label = new LWLabel(m_msgBundle.getMessage("3146", false));
      _addComponent(ewtcnt, label,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1,0,
                    -1,-1,
                    new Insets(5,0,5,5),
                    0,0,
                    1.0d,0.0d);

      cmlLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                        m_msgBundle.getMessage("3161", false));
      cmlLabel.setMinimumPreferred(true);
      cmlLabel.setFullJustification(false);
      cmlLabel.setAlignment(1);
  
      // The RECOVERY WINDOW check runs first, so a policy containing both phrases uses the days
      // branch; a policy containing neither leaves the message 3161 text.
      if(m_rmanProperties.retentionPolicy.indexOf("RECOVERY WINDOW") !=-1)
      {
         StringTokenizer st = 
                  new StringTokenizer(m_rmanProperties.retentionPolicy);
         String days = "";
         // Keeps the fifth whitespace-separated token as the day count: for the value 'TO RECOVERY
         // WINDOW OF 7 DAYS' the loop ends with days = '7'. A value with fewer than five tokens
         // makes nextToken throw NoSuchElementException.
         for(int i=0;i<5;i++)
            days = st.nextToken();

         // The extracted count is the single argument substituted into message 3162.
         Object msgArgs[] = new Object[]{days}; 
         cmlLabel.setText(m_msgBundle.getMessage("3162", false, msgArgs));
      }
      else if(m_rmanProperties.retentionPolicy.indexOf("REDUNDANCY") !=-1)
      {
         StringTokenizer st = 
                  new StringTokenizer(m_rmanProperties.retentionPolicy);
         String copies = "";
         // Keeps the third token as the copy count, so 'TO REDUNDANCY 2' yields '2'; fewer than
         // three tokens makes nextToken throw NoSuchElementException.
         for(int i=0;i<3;i++)
            copies = st.nextToken();

         Object msgArgs[] = new Object[]{copies}; 
         cmlLabel.setText(m_msgBundle.getMessage("3163",false,msgArgs));
      }

      _addComponent(ewtcnt, cmlLabel,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    1,0,
                    -1,-1,
                    new Insets(5,10,5,5),
                    0,0,
                    1.0d,1.0d);      
      _addComponent(vgbp, ewtcnt,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    1,0,
                    -1,-1,
                    new Insets(5,10,5,10),
                    0,0,
                    1.0d,1.0d);

      VtxButtonPanel tbpEast = new VtxButtonPanel();

      closeButton = new PushButton(m_msgBundle.getMessage("4058", false));
      closeButton.addActionListener(this);
      closeButton.setLeftmost(true);
      closeButton.setRightmost(true);
      tbpEast.add(closeButton);

      // The dialog is resizable, and the weighted cells in both groups absorb extra height when it
      // grows.
      setLayout(new BorderLayout());
      setResizable(true);
      setSize(500, 400);
      add("Center", vgbp);
      add("South", tbpEast);

      WindowUtils.centerWindow(this, this.m_frame);
   }

   /**
    * Builds constraints from the arguments, registers them with the container's GridBagLayout and
    * adds the component; a container with any other layout makes the cast throw
    * ClassCastException.
    */
   private void _addComponent( Container                container,
                               Component                component,
                               int                      anchor,
                               int                      fill,
                               int                      gridheight,
                               int                      gridwidth,
                               int                      gridx,
                               int                      gridy,
                               Insets                   insets,
                               int                      ipadx,
                               int                      ipady,
                               double                   weightx,
                               double                   weighty
                             )
   {
       GridBagLayout gbl = (GridBagLayout)container.getLayout();

       GridBagConstraints gridbagconstraints = new GridBagConstraints();
       gridbagconstraints.anchor = anchor;
       gridbagconstraints.fill = fill;
       gridbagconstraints.gridheight = gridheight;
       gridbagconstraints.gridwidth = gridwidth;
       gridbagconstraints.gridx = gridx;
       gridbagconstraints.gridy = gridy;
       gridbagconstraints.insets = insets;
       gridbagconstraints.ipadx = ipadx;
       gridbagconstraints.ipady = ipady;
       gridbagconstraints.weightx = weightx;
       gridbagconstraints.weighty = weighty;

       gbl.setConstraints(component, gridbagconstraints);
       container.add(component);
   }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
     dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  /**
   * The Close button is the only component this dialog registers for actions, so any other source
   * is ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
     Object obj = e.getSource();

     if (obj == closeButton)
     {
        dispose();
     }
  }

}
