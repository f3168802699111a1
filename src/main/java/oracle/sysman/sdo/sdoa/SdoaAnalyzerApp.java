/*
 * Starts the analyzer as a web application. init sets the name, icon and frame size, then creates
 * and registers the analyzer component. start initializes that component's display. Failures in
 * either step are shown in an exception box, not thrown.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.sdo.sdox.SdoxUtil;

public class SdoaAnalyzerApp extends WebApplication {
  /**
   * Stays null if init fails before the component is created, which is why start checks it.
   */
  SdoaAnalyzerComponent m_appComponent;

  public void init() {
    try {
      // ApplicationFrame initialization
      super.init();
      setApplicationName(SdoaMessage.getMessage("0023"));
      Image icon = SdoaImage.getImage("1017");
      getFrame().setIconImage(icon);
      setFrameSize( 600,700);

      m_appComponent = new SdoaAnalyzerComponent(this);
      addApplicationComponent(m_appComponent);

    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(getFrame(),t);
    }
  }
  public void start () {
    try {
      super.start();
      if(m_appComponent != null)
        m_appComponent.initializeDisplay();
    } catch (Throwable t) {
      SdoxUtil.displayExceptionBox(getFrame(),t);
    }
  }
}
