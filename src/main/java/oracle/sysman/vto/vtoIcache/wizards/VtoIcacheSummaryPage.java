/*
 * Summary page of a wizard. Each time it becomes visible, it clears a read-only text area and
 * fills it with the backend's summary strings, one per line, scrolled to the top. If the
 * connection is lost, it reports this and keeps the page open so the user can go back and choose
 * other caches. If no selected cache is left, it reports an error and treats this as
 * unrecoverable.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.util.Enumeration;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

//
// The Summary Page
//
class VtoIcacheSummaryPage extends VtoIcacheWizardPage {

  static private final String s_title = VtoMessage.getMessage("1601");
   
  private LWTextArea m_summaryText;

  VtoIcacheSummaryPage(VtoIcacheWizardObject iCacheWizardObj, String pageText) {
    super(iCacheWizardObj, pageText);
         
    LWComponent component = getControlsPanel();
         
    m_summaryText = new LWTextArea();
    m_summaryText.setEditable(false);
    m_summaryText.getAccessibleContext().setAccessibleName(s_title);
         
    component.setLayout(new BorderLayout());
    component.add(new ScrollBox(m_summaryText, 0, 0), BorderLayout.CENTER);
  }

  protected String getPageTitle() {
    return s_title;
  }

  protected void pageVisible() {
    // Cleared first so that text from an earlier visit does not pile up.
    m_summaryText.setText("");
    try {
         // getSummary throws if the connection to the cache was 
         // lost, so that the user is able to go back and change the selection of
         // caches.
      Enumeration ee = getWizardBackend().getSummary().elements();
      while(ee.hasMoreElements()) {
        String nextText = (String)ee.nextElement();
        nextText += '\n';
        m_summaryText.append(nextText);
      }
      // The caret is moved to the start so the view opens at the first summary line.
      m_summaryText.setCaretPosition(0);
      // Reached only when the whole summary was built without an exception.
      super.pageVisible();
    }
    catch(VtoConnectionLostException e) {
      VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(e)));
    }
    catch(VxxNoSelectedCachesException e) {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(e);
    }
  }
}
