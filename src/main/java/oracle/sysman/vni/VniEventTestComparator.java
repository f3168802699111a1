package oracle.sysman.vni;

import oracle.bali.share.sort.Comparator;

/**
 * Orders event test results by the time they occurred, earliest first; a result with no time
 * comes before those that have one.
 */
public class VniEventTestComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    VniEventTestResult r1 = (VniEventTestResult)o1;
    VniEventTestResult r2 = (VniEventTestResult)o2;
    if (r1.occurDate == null)
      return (r2.occurDate == null) ? 0 : -1;
    if (r2.occurDate == null)
      return 1;
    long t1 = r1.occurDate.getTime() + r1.timeZone;
    long t2 = r2.occurDate.getTime() + r2.timeZone;
    return (t1 < t2) ? -1 : ((t1 == t2) ? 0 : 1);
  }
}
