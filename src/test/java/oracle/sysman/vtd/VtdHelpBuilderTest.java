/*
 * Writes a small help set under ORACLE_HOME/help, a map naming two topics and their HTML files,
 * runs the builder through its constructor with the map, the output path and "bookmarks", and
 * reads the joined file. Each topic must come out as its own DGTOPIC block with a source-file
 * comment. A link to b.htm must become #topic_b, keeping a #part fragment.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The help builder program: the files of a help topic map are joined into one file, one
 * DGTOPIC section a topic, and a link to another topic's file becomes a link to its topic.
 */
class VtdHelpBuilderTest
{
  @Test
  void joinsTheTopicsOfTheMapAndPointsTheirLinksAtTopics(@TempDir Path dir) throws Exception
  {
    System.setProperty("ORACLE_HOME", dir.toString());
    Path help = Files.createDirectories(dir.resolve("help"));
    // This map is wrapped in ID_MAP tags with a blank line between entries; the second test's map
    // has bare lines, so both forms are exercised.
    Files.writeString(help.resolve("map.oht"),
      "<ID_MAP>\ntopic_a = \"a.htm\"\n\ntopic_b = \"b.htm\"\n</ID_MAP>\n");
    Files.writeString(help.resolve("a.htm"), "<p>See <a HREF=\"b.htm#part\">B</a></p>\n");
    Files.writeString(help.resolve("b.htm"), "<p>Topic B</p>\n");
    Path out = dir.resolve("all.htm");

    new VtdHelpBuilder(new String[] {help.resolve("map.oht").toString(), out.toString(), "bookmarks"});

    String all = Files.readString(out);
    // "#topic_b#part" shows that only the file name is replaced and the fragment is kept as it
    // was; only topic_a is checked for the named anchor before its block.
    assertTrue(all.contains("<a name=\"topic_a\"></a>\n<DGTOPIC=topic_a>\n<!-- Source File: a.htm -->\n"
      + "<p>See <a HREF=\"#topic_b#part\">B</a></p>\n</DGTOPIC>"), all);
    assertTrue(all.contains("<DGTOPIC=topic_b>\n<!-- Source File: b.htm -->\n<p>Topic B</p>\n</DGTOPIC>"), all);
  }

  @Test
  void aLinkWhoseTagClosesOnTheNextLinePointsAtItsTopic(@TempDir Path dir) throws Exception
  {
    System.setProperty("ORACLE_HOME", dir.toString());
    Path help = Files.createDirectories(dir.resolve("help"));
    Files.writeString(help.resolve("map.oht"), "topic_a = \"a.htm\"\ntopic_b = \"b.htm\"\n");
    // The link's closing '>' is on the next line, so the rewrite must happen though the tag ends
    // past the line holding the href; the line break stays in the output.
    Files.writeString(help.resolve("a.htm"), "<p>See <a HREF=\"b.htm\"\n>B</a></p>\n");
    Files.writeString(help.resolve("b.htm"), "<p>Topic B</p>\n");
    Path out = dir.resolve("all.htm");

    new VtdHelpBuilder(new String[] {help.resolve("map.oht").toString(), out.toString(), "bookmarks"});

    assertTrue(Files.readString(out).contains("<p>See <a HREF=\"#topic_b\"\n>B</a></p>\n"), Files.readString(out));
  }
}
