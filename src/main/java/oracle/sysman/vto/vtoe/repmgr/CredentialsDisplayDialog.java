/*
 * Builds an alert dialog that shows a Credentials object's user name, password and service in
 * read-only text fields, one label and field per row of a grid, with an optional word-wrapped
 * description below them. Both constructors pass the same alert arguments and hand off to
 * addCredentialsPane, which adds the description row only when one is given. The inner label class
 * makes that description taller when its preferred aspect ratio asks for it.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.repository.repmgr.Credentials;

public class CredentialsDisplayDialog extends Alert
{

   /**
    * Multi-line label that grows its height to honour its preferred aspect ratio.
    */
   private class PreferredAspectLabel extends MultiLineLabel
   {
      public PreferredAspectLabel(TextWrapper wrap, String aString)
      {
         super(wrap, aString);
      }

      /**
       * Keeps the superclass width and only ever raises the height. For example, width 300 and
       * ratio 1.5 give 200, so a height of 80 becomes 200, while a height of 250 stays as it is. A
       * ratio of zero is skipped because dividing by it would not give a usable height.
       */
      protected Dimension layoutCanvas()
      {
         Dimension superPreferred = super.layoutCanvas();
         float preferredAspectRatio = getPreferredAspectRatio();
         if(preferredAspectRatio != 0.0F)
         {
            int heightFromRatio = (int)(superPreferred.width / preferredAspectRatio);
            if(heightFromRatio > superPreferred.height)
               superPreferred.height = heightFromRatio;
         }
         return superPreferred;
      }
   }

   public CredentialsDisplayDialog(Frame f, String title, Credentials credentials)
   {
      super(f, title, 2, 1);
      // A null description means no description row is added.
      addCredentialsPane(credentials,null);
   }

   public CredentialsDisplayDialog(Frame f, String title, Credentials credentials, String description)
   {
      super(f, title, 2, 1);
      addCredentialsPane(credentials,description);
   }

   private void addCredentialsPane(Credentials credentials, String description)
   {

      EwtContainer gen = new EwtContainer(new BorderLayout());
      EwtContainer mainPanel = new EwtContainer(new GridBagLayout());
      // Placing the grid in NORTH keeps it at its preferred height instead of stretching to fill
      // the dialog.
      gen.add(mainPanel, BorderLayout.NORTH);
      setExtraComponent(gen);

      // One constraints object is reused for every add, so each setting carries over; that is why
      // every row resets its fields, and why the WEST anchor set next applies to all rows.
      GridBagConstraints gbc = new GridBagConstraints();

      // User name
      gbc.anchor = GridBagConstraints.WEST;
      LWLabel label = new LWLabel("User name:");
      // RELATIVE puts the label in the next-to-last cell and REMAINDER on the field ends the row,
      // so each pair forms one row.
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.weightx = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(label, gbc);

      LWTextField field = new LWTextField(credentials.getUserName());
      field.setEditable(false);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(field, gbc);

      // Password
      label = new LWLabel("Password:");
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.weightx = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(label, gbc);

      field = new LWTextField(credentials.getPassword());
      field.setEditable(false);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(field, gbc);

      // Service
      label = new LWLabel("Service:");
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.weightx = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(label, gbc);

      field = new LWTextField(credentials.getService());
      field.setEditable(false);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.insets = new Insets(0, 10, 0, 10);
      mainPanel.add(field, gbc);

      // Add the description if it exists
      if (description != null)
      {
         PreferredAspectLabel descLabel =
            new PreferredAspectLabel(WordWrapper.getTextWrapper(), description);
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.gridheight = GridBagConstraints.REMAINDER;
         gbc.fill = GridBagConstraints.BOTH;
         // weighty 1 lets the description take up the spare vertical space, and fill BOTH lets it
         // grow in both directions.
         gbc.weightx = 0.01;
         gbc.weighty = 1;
         gbc.insets = new Insets(20, 0, 0, 10);
         mainPanel.add(descLabel, gbc);
      }
   }


}
