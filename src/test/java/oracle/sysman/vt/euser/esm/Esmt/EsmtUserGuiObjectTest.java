package oracle.sysman.vt.euser.esm.Esmt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;

import org.junit.jupiter.api.Test;

/**
 * The security manager's user objects: with user enrollment (directory page at 0, users page at
 * 1) the administrators page is the third and the accessible domains the fourth; with a general
 * page at 0 (an administrative context's) they are the second and the third.
 */
class EsmtUserGuiObjectTest
{
  @Test
  void administratorsThenAccessibleDomainsAfterTheUsersPage()
  {
    EsmtUserGuiObject user = new EsmtUserGuiObject(null, null, new TreeSimpleNode("ctx", null, null, "ctx"), "User", false)
    {
      protected PropertyPage getDirectoryPropertyPage(String title, boolean createMode)
      {
        return null;
      }
    };

    assertTrue(user.getApplicationAdditionalPropertyPage(2) instanceof EsmtEntAdministratorsPage);
    assertTrue(user.getApplicationAdditionalPropertyPage(3) instanceof EsmtAccessibleDomainsPropertyPage);

    EsmtUserGuiObject context = new EsmtUserGuiObject(null, null, new TreeSimpleNode("ctx", null, null, "ctx"), "Context", false)
    {
      protected PropertyPage getDirectoryPropertyPage(String title, boolean createMode)
      {
        return null;
      }

      protected boolean generalPageRequired()
      {
        return true;
      }

      protected boolean userEnrollmentRequired()
      {
        return false;
      }
    };

    assertTrue(context.getApplicationAdditionalPropertyPage(1) instanceof EsmtEntAdministratorsPage);
    assertTrue(context.getApplicationAdditionalPropertyPage(2) instanceof EsmtAccessibleDomainsPropertyPage);
  }
}
