/*
 * Checks the aggregate level taken from an empty level choice.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.vtd.VtdAggregates;

import org.junit.jupiter.api.Test;

/**
 * The analysis class page's aggregate level choice.
 */
class VtpAnalysisClassDetailsPageTest
{
  @Test
  void lastLevelOfAnEmptyChoiceIsNone()
  {
    LWChoice choice = new LWChoice();
    // An empty choice has 0 items, so the index asked for is 0 - 1 = -1, and the level must also
    // be -1.
    assertEquals(-1, VtpAnalysisClassDetailsPage.getAggLevel(choice, new VtdAggregates(),
                                                           choice.getItemCount() - 1));
  }
}
