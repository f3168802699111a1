package oracle.sysman.vto.vtoe.repmgr;

/**
 * Stores a verb with its operation and the position it may be abbreviated from.
 */

class Verb {
  /**
   * Zero marks a verb with no abbreviation. The two-argument constructor uses it.
   */
  static final int NO_ABBREVIATION = 0;

  Verb(String verb, int operation) {
    this(verb, operation, NO_ABBREVIATION);
  }
          
  Verb(String verb, int operation, int abbreviateFrom) {
    m_verb = verb;
    m_operation = operation;
    m_abbreviateFrom = abbreviateFrom;
  }

  String getVerb() {
    return m_verb;
  }

  int getOperation() {
    return m_operation;
  }

  int getAbbreviateFrom() {
    return m_abbreviateFrom;
  }

  private String m_verb;
  private int m_operation;
  private int m_abbreviateFrom;
}
