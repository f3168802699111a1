package oracle.sysman.vtcConsole.vtcd;

import static org.junit.jupiter.api.Assertions.assertSame;

import oracle.sysman.vto.VtoWizard;

import org.junit.jupiter.api.Test;

/**
 * The Discover Nodes wizard's way through its pages: the pages its object enables follow the
 * nodes' choices, and Next passes over those it leaves disabled.
 */
class VtcDiscoveryObjectTest
{
  @Test
  void nextPassesOverTheDisabledPages() throws Exception
  {
    VtcDiscoveryObject obj = new VtcDiscoveryObject(null, null);
    VtoWizard wizard = obj.newWizardForLaunch(null);
    obj.setWizard(wizard);
    for (int i = 0; i < obj.getNumPages(); i++)
      wizard.addPage(obj.getPageAt(i));
    wizard.selectPage(obj.findPageAt(VtcDiscoveryObject.INTRO_PAGE_INDEX));
    // the discovery failed for the node
    VtcdNode node = obj.addNode("nosuchhost.invalid");
    node.setStatus(3);
    node.setAction(3);
    VtcdwBasePage errors = obj.findPageAt(VtcDiscoveryObject.ERRORS_PAGE_INDEX);
    wizard.selectPage(errors);

    // Manual: the second progress page, which runs the discovery again for the nodes to retry (and
    // so shows the progress page), stays disabled, and the manual page is enabled
    node.setAction(5);
    wizard.nextPage();
    assertSame(obj.findPageAt(VtcDiscoveryObject.MANUAL_PAGE_INDEX), wizard.getSelectedPage());
  }
}
