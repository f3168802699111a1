package oracle.sysman.vt.slr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

import org.junit.jupiter.api.Test;

/**
 * The service level reports application alerts a repository with no report definition with the
 * text of that condition (as the wizard application shows it), not with the exception's type.
 */
class SlrNoReportsAlertTest
{
  @Test
  void noReportsAlertShowsItsText()
  {
    assertEquals(SlrStr.getMessage("5301"),
                 ExceptionAlert.getSafeExceptionMessage(new SlrNoReportsException(), false));
  }
}
