package oracle.sysman.emSDK.common.notification;

/**
 * EmailFormat - the format of a part of the e-mail the management server sends an
 * administrator: mode 1 its subject, 2 the body of a job or event notification (which may also
 * hide the title, %TITLE, or add the job's output, %JOUT), 3 the body of a service test
 * notification (which may hide the title).
 */
public class EmailFormat extends NotificationFormat
{
  String[] getTokens(int mode)
  {
    switch (mode)
    {
      case 1:
        return NOTIFICATION_TOKENS;
      case 2:
        return BODY_TOKENS;
      case 3:
        return TEST_BODY_TOKENS;
    }
    return null;
  }
}
