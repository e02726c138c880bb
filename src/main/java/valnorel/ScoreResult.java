/*
 * Immutable holder for one score: its raw value, formatted text, tag and newBest flag, with a
 * labeled toString.
 */
package valnorel;

public final class ScoreResult
{
  public final String formattedScore;
  public final boolean newBest;
  public final long rawScore;
  public final String scoreTag;
  
  public ScoreResult(long rawScore, String formattedScore, String scoreTag, boolean newBest)
  {
    this.rawScore = rawScore;
    this.formattedScore = formattedScore;
    this.scoreTag = scoreTag;
    this.newBest = newBest;
  }
  
  @Override
  public final String toString()
  {
    // Labels follow the constructor's argument order, not the order the fields are declared in.
    return ToStringFactory.toStringHelper(this).add("RawScore", rawScore).add("FormattedScore", formattedScore).add("ScoreTag", scoreTag).add("NewBest", newBest).toString();
  }
}
