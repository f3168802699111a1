/*
 * A proxy wizard object records the using clause of the first link in every setDBLinks call. A
 * snapshot site is built with credentials and one private link to MASTER1. On the event thread the
 * Using page is built for that site, its text area is edited, and apply is run. Exactly one stored
 * clause, the edited one, is expected.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

import org.junit.jupiter.api.Test;

/** The Using page of a snapshot site's private link: an edited using clause is what apply stores. */
class VtolSUSnapUsingPropPageTest
{
  @Test
  void editedUsingClauseIsApplied() throws Exception
  {
    List<String> clauses = new ArrayList<String>();
    VbolSetupWizObj obj = (VbolSetupWizObj)Proxy.newProxyInstance(VbolSetupWizObj.class.getClassLoader(),
      new Class<?>[] { VbolSetupWizObj.class }, (proxy, method, args) ->
      {
        // The second argument is read as the link array, and only its first element is recorded. A
        // call with an empty array would throw here.
        if (method.getName().equals("setDBLinks"))
          clauses.add(((DBLinkAttributes[])args[1])[0].usingClause);
        // Every method returns null, so a method with a primitive return type would fail on
        // unboxing.
        return null;
      });
    SiteAttributes site = VxxlSiteAttributeList.createASiteAttributes();
    site.credentials = new VxxTargetCredentials("system", "manager", "SNAP1", "NORMAL", "en_US");
    DBLinkAttributes link = VxxlSiteAttributeList.createADBLinkAttributes();
    link.serviceName = "MASTER1";
    // Starts equal to the service name, so only the edit can produce MASTER1_TCP.
    link.usingClause = "MASTER1";
    site.dblinks = new DBLinkAttributes[] { link };

    // The page is both built and applied on the event thread.
    EventQueue.invokeAndWait(() -> {
      VtolSUSnapUsingPropPage page = new VtolSUSnapUsingPropPage(obj, site, null);
      // Assumes the first LWTextArea in depth-first order is the using clause. If none exists,
      // _textArea returns null and this throws.
      _textArea(page).setText("MASTER1_TCP");
      page.onApply();
    });

    // Fails if apply stores nothing, stores twice, or stores the old clause.
    assertEquals(List.of("MASTER1_TCP"), clauses);
  }

  /**
   * Checks each child before descending into it, and returns the first text area found.
   */
  private static LWTextArea _textArea(Container c)
  {
    for (Component k : c.getComponents())
    {
      LWTextArea found = (k instanceof LWTextArea) ? (LWTextArea)k
        : (k instanceof Container) ? _textArea((Container)k) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
