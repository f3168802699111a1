/*
 * Abstract base for property pages that draw their GuiObject and application component from an
 * EsmoPageControl. The constructor takes the control's GuiObject and hands it to BasePropertyPage,
 * and it can mark the page as the control's selected page. Later lookups such as getAppComponent
 * go back to the stored control on each call. Subclasses supply cleanup and lay out widgets
 * through the GridBag helper addComponent.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
*  Property page bound to an EsmoPageControl, from which it takes its
* GuiObject and application component.
*/
public abstract class EsmoPropertyPage extends BasePropertyPage
{
   //---------------------------------------------------------------
   // Member variable(s)
   //---------------------------------------------------------------
   private EsmoPageControl m_obj = null;
   private GuiObject       m_guiObj = null;
   private ClientObject    m_client = null;
   public AdminImage       m_imgBundle = new AdminImage("Esmt");

   //---------------------------------------------------------------
   // User interface operations
   //---------------------------------------------------------------
   public EsmoPropertyPage(
      EsmoPageControl  obj,
      String           sCaption,
      boolean          bActive
   )
   {
      // The caption goes to the base class before any control state is read.
      super(sCaption);

      debug("EsmoPropertyPage: construct & pass GuiObject to base..");
      if (obj != null)
      {
          m_obj = obj;
          m_guiObj = m_obj.getGuiObject();
          // When the control returns no GuiObject, setObj is not called at all.
          if (m_guiObj != null)
          {
              super.setObj(m_guiObj);
          }
	 if (m_obj.getAppComponent() == null)
	   debug ("EsmoPageControl.getAppComponent() Object is null");
	 else
	   debug ("EsmoPageControl.getAppComponent() Object is not null");
      }
      else
         debug("EsmoPageControl Object is null");

      m_imgBundle.setPackage("oracle.sysman.resources");

      // Only an active page is registered as the control's selected page.
      if (bActive)
         obj.setSelectedPropertyPage(this);

      debug("EsmoPropertyPage: constructed.");
   }

   public EsmoPropertyPage(EsmoGuiObject obj, String sCaption)
   {
      // The EsmoGuiObject serves as the page control, and passing false means this page is never
      // made the selected page.
      this(obj, sCaption, false);
      debug("EsmoPropertyPage: page did NOT announce to GuiObject..");
   }

   public void onCreatePage()
   {
      debug("onCreatePage: enter..");
      validate();
   }

   protected void alignMCW()
   {
      // no MCW to align on this page
   }

   public boolean reinitOnTabChange()
   {
      return false;
   }

   protected abstract void cleanup();

   //---------------------------------------------------------------
   // Public operations
   //---------------------------------------------------------------
   public EsmoAppComponent getAppComponent()
   {
       debug("enter getAppComponent");
      if (m_obj != null)
      {
         // Asked of the control on every call rather than cached, so it reflects the control's
         // current component; null when the page was built without a control.
         return m_obj.getAppComponent();
      }

      debug("getAppComponent: no AppComponent found in GuiObject");
      return null;
   }

   protected EsmoPageControl getPageControl()
   {
   return m_obj;
   }

   public boolean verifyApplyData()
   {
      debug("verifyApplyData: enter.. in EsmoPropertyPage");
      // Always true here, so applying is never refused unless a subclass overrides this.
      return true;
   }

   protected void addComponent(
      Container    cntr,
      Component    component,
      int          anchor,
      int          fill,
      int          gridHeight,
      int          gridWidth,
      int          gridX,
      int          gridY,
      Insets       insets,
      int          ipadx,
      int          ipady,
      double       weightx,
      double       weighty
   )
   {
      // The container must already use a GridBagLayout, or this cast throws ClassCastException.
      GridBagLayout        mgr = (GridBagLayout )cntr.getLayout();
      // A fresh constraints object is made per call, and GridBagLayout.setConstraints stores a
      // copy, so no state is shared between components.
      GridBagConstraints   cds = new GridBagConstraints();

      cds.anchor = anchor;
      cds.fill   = fill;
      cds.gridheight = gridHeight;
      cds.gridwidth = gridWidth;
      cds.gridx = gridX;
      cds.gridy = gridY;
      cds.insets = insets;
      cds.ipadx = ipadx;
      cds.ipady = ipady;
      cds.weightx = weightx;
      cds.weighty = weighty;

      mgr.setConstraints(component, cds);

      cntr.add(component);
   }

  /**
   * Called when the data source changes.
   */
   public void notifyDataSourceChange()
   {
      debug("notifyDataSourceChange :: enter EsmoPropertyPage");
   }

   public EsmoGuiObject getGuiObject()
   {
      EsmoGuiObject guiObj = null;
      // Null when the stored GuiObject is missing or is a plain GuiObject rather than an
      // EsmoGuiObject.
      if (m_guiObj instanceof EsmoGuiObject)
         guiObj  = (EsmoGuiObject) m_guiObj ;
      return guiObj;
   }

   //---------------------------------------------------------------
   // Private operations
   //---------------------------------------------------------------
   private void debug(String msg)
   { AdminTRACE.out("EsmoPropertyPage: "+ msg); }
}
