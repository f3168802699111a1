package oracle.sysman.vtcConsole.vtcd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import oracle.ewt.lwAWT.lwText.LWTextArea;

import org.junit.jupiter.api.Test;

/**
 * The node names typed on the Discover Nodes wizard's page, as the discovery reads them: the page
 * says to separate them with spaces, commas, tabs or new lines, and each name is taken once.
 */
class VtcdwSpecifyPageTest
{
  @Test
  void namesAreSeparatedAsThePageSays() throws Exception
  {
    VtcdwSpecifyPage page = new VtcdwSpecifyPage(new VtcDiscoveryObject(null, null));
    page.createPage();
    ((LWTextArea)page.getInitialFocus()).setText("localhost, otherhost\tthird\r\n\n fourth,,localhost ");
    assertEquals(Arrays.asList("localhost", "otherhost", "third", "fourth"), page.getSpecifyList());
  }
}
