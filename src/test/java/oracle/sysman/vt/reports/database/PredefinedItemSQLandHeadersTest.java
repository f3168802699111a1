/*
 * Reads PopulateReports.java as text and finds every formatString call that pairs a SQL field of
 * PredefinedItemSQLandHeaders with a header-array field. It loads both by reflection, checks that
 * the SQL's quoted "{n}" slots match the number of headers, and checks that formatting fills each
 * slot with its quoted header. A second test covers a header that holds a double quote and a slot
 * outside double quotes.
 */
package oracle.sysman.vt.reports.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The predefined report items as the report population job pairs them: each query gets every
 * column header of its pair as a quoted alias, and no alias is left unfilled.
 */
class PredefinedItemSQLandHeadersTest
{
  /**
   * Group 1 is the SQL field's name and group 2 the headers field's name; \s* allows line breaks
   * inside the call.
   */
  private static final Pattern PAIR = Pattern.compile(
    "formatString\\(\\s*PredefinedItemSQLandHeaders\\.(\\w+)\\s*,\\s*PredefinedItemSQLandHeaders\\.(\\w+)\\s*\\)");
  /**
   * Only slots wrapped in double quotes count as aliases, so '{9}' in single quotes is not
   * matched.
   */
  private static final Pattern ALIAS = Pattern.compile("\"\\{(\\d+)\\}\"");

  @Test
  void everyPairedQueryGetsEachOfItsHeaders() throws Exception
  {
    // Relative path: the test must run from the project's root folder.
    String populate = new String(Files.readAllBytes(
      Paths.get("src/main/java/oracle/sysman/vt/reporting/PopulateReports.java")),
      StandardCharsets.UTF_8);
    Matcher pairs = PAIR.matcher(populate);
    int count = 0;
    while (pairs.find())
    {
      // get(null) works because the fields are static; getField finds only public ones.
      String sql = (String)PredefinedItemSQLandHeaders.class.getField(pairs.group(1)).get(null);
      String[] headers =
        (String[])PredefinedItemSQLandHeaders.class.getField(pairs.group(2)).get(null);
      // A set counts distinct indexes: slots {0}, {1}, {0} give size 2, which matches a two-header
      // array.
      Set aliases = new HashSet();
      Matcher alias = ALIAS.matcher(sql);
      while (alias.find())
        aliases.add(alias.group(1));
      assertEquals(headers.length, aliases.size(), pairs.group(1) + " / " + pairs.group(2));

      String query = ReportObject.formatString(sql, headers);
      assertFalse(ALIAS.matcher(query).find(), query);
      for (int i = 0; i < headers.length; i++)
        assertTrue(query.contains("\"" + headers[i] + "\""), query);
      count++;
    }
    // A pattern that stopped matching the source would find zero pairs and pass; the lower bound
    // makes that case fail.
    assertTrue(count > 60, "pairs found: " + count);
  }

  @Test
  void aHeaderQuoteCannotEndItsAlias()
  {
    // The header's double quote becomes an apostrophe (Owner"s to Owner's), so it cannot close the
    // alias early.
    assertEquals("SELECT name \"Owner's\", x FROM t",
                 ReportObject.formatString("SELECT name \"{0}\", x FROM t",
                                           new String[] { "Owner\"s" }));
    // Single quotes are not an alias slot, and index 9 has no header, so the text stays unchanged.
    assertEquals("SELECT '{9}' FROM t", ReportObject.formatString("SELECT '{9}' FROM t",
                                                                  new String[] { "A" }));
  }
}
