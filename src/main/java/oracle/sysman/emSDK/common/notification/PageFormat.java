package oracle.sysman.emSDK.common.notification;

/**
 * PageFormat - the format of the page the management server sends an administrator: mode 1 the
 * page of a job or event notification (which may also hide the title, %TITLE, or add the job's
 * output, %JOUT), 2 the page of a service test notification (which may hide the title).
 */
public class PageFormat extends NotificationFormat
{
  String[] getTokens(int mode)
  {
    switch (mode)
    {
      case 1:
        return BODY_TOKENS;
      case 2:
        return TEST_BODY_TOKENS;
    }
    return null;
  }
}
