/*
 * Holds a palette of 27 colors plus a dark-theme flag as a value object, with a shared palette in
 * defaults. Colors are stored as longs, and the defaults build theirs with ColorFactory.of.
 * equals, hashCode and toString walk the fields in declaration order, using ColorValue to compare
 * colors and to print them. The static initializer builds defaults once, when the class is
 * initialized, with isDarkTheme false. Any new field has to be added to the constructor, all three
 * methods and that initializer.
 */
package theme;

import app.util.TextJoiner;

import com.appsflyer.internal.f_2;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;


/**
 * Every field is final and primitive, so an instance cannot change after construction and can be
 * shared, as defaults is.
 */
public final class UiKitColors {
  /**
   * First of five primary colors. Like every color field, it is compared by ColorValue.equalsValue
   * and printed by ColorValue.toText.
   */
  public final long primary1;
  public final long primary2;
  public final long primary3;
  public final long primary4;
  public final long primary5;
  public final long secondary1;
  public final long secondary2;
  public final long secondary3;
  public final long secondary4;
  public final long secondary5;
  /**
   * In defaults, contentOnPrimary and contentOnSecondary get the same input value.
   */
  public final long contentOnPrimary;
  public final long contentOnSecondary;
  /**
   * In defaults, technical9 shares its input value with technicalBackground, contentOnPrimary and
   * contentOnSecondary.
   */
  public final long technical1;
  public final long technical2;
  public final long technical3;
  public final long technical4;
  public final long technical5;
  public final long technical6;
  public final long technical7;
  public final long technical8;
  public final long technical9;
  /**
   * In defaults, technicalContent shares its input value with technical1.
   */
  public final long technicalBackground;
  public final long technicalContent;
  /**
   * In defaults, accentPositive shares its input value with primary2.
   */
  public final long accentPositive;
  public final long accentNegative;
  public final long accentNeutral;
  public final long accentInfo;
  /**
   * Compared last in equals with ==, and added at the end of hashCode rather than joining the
   * chain; false in defaults.
   */
  public final boolean isDarkTheme;

  /**
   * Takes the 28 values in declaration order and stores them without checks. With this many longs
   * of the same type, swapping two arguments still compiles, so callers must follow the parameter
   * order exactly.
   */
  public UiKitColors(
      long primary1,
      long primary2,
      long primary3,
      long primary4,
      long primary5,
      long secondary1,
      long secondary2,
      long secondary3,
      long secondary4,
      long secondary5,
      long contentOnPrimary,
      long contentOnSecondary,
      long technical1,
      long technical2,
      long technical3,
      long technical4,
      long technical5,
      long technical6,
      long technical7,
      long technical8,
      long technical9,
      long technicalBackground,
      long technicalContent,
      long accentPositive,
      long accentNegative,
      long accentNeutral,
      long accentInfo,
      boolean isDarkTheme) {
    this.primary1 = primary1;
    this.primary2 = primary2;
    this.primary3 = primary3;
    this.primary4 = primary4;
    this.primary5 = primary5;
    this.secondary1 = secondary1;
    this.secondary2 = secondary2;
    this.secondary3 = secondary3;
    this.secondary4 = secondary4;
    this.secondary5 = secondary5;
    this.contentOnPrimary = contentOnPrimary;
    this.contentOnSecondary = contentOnSecondary;
    this.technical1 = technical1;
    this.technical2 = technical2;
    this.technical3 = technical3;
    this.technical4 = technical4;
    this.technical5 = technical5;
    this.technical6 = technical6;
    this.technical7 = technical7;
    this.technical8 = technical8;
    this.technical9 = technical9;
    this.technicalBackground = technicalBackground;
    this.technicalContent = technicalContent;
    this.accentPositive = accentPositive;
    this.accentNegative = accentNegative;
    this.accentNeutral = accentNeutral;
    this.accentInfo = accentInfo;
    this.isDarkTheme = isDarkTheme;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check comes first. A null or non-UiKitColors argument fails instanceof and
    // returns false.
    if (this == other) {
      return true;
    } else if (!(other instanceof UiKitColors)) {
      return false;
    } else {
      UiKitColors that = (UiKitColors)other;
      // Colors are compared in declaration order, and the first mismatch returns false. Example:
      // palettes that differ only in accentInfo pass 26 color checks and fail the 27th. The flag
      // is checked only when every color matches.
      if (!ColorValue.equalsValue(this.primary1, that.primary1)) {
        return false;
      } else if (!ColorValue.equalsValue(this.primary2, that.primary2)) {
        return false;
      } else if (!ColorValue.equalsValue(this.primary3, that.primary3)) {
        return false;
      } else if (!ColorValue.equalsValue(this.primary4, that.primary4)) {
        return false;
      } else if (!ColorValue.equalsValue(this.primary5, that.primary5)) {
        return false;
      } else if (!ColorValue.equalsValue(this.secondary1, that.secondary1)) {
        return false;
      } else if (!ColorValue.equalsValue(this.secondary2, that.secondary2)) {
        return false;
      } else if (!ColorValue.equalsValue(this.secondary3, that.secondary3)) {
        return false;
      } else if (!ColorValue.equalsValue(this.secondary4, that.secondary4)) {
        return false;
      } else if (!ColorValue.equalsValue(this.secondary5, that.secondary5)) {
        return false;
      } else if (!ColorValue.equalsValue(this.contentOnPrimary, that.contentOnPrimary)) {
        return false;
      } else if (!ColorValue.equalsValue(this.contentOnSecondary, that.contentOnSecondary)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical1, that.technical1)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical2, that.technical2)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical3, that.technical3)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical4, that.technical4)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical5, that.technical5)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical6, that.technical6)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical7, that.technical7)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical8, that.technical8)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technical9, that.technical9)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technicalBackground, that.technicalBackground)) {
        return false;
      } else if (!ColorValue.equalsValue(this.technicalContent, that.technicalContent)) {
        return false;
      } else if (!ColorValue.equalsValue(this.accentPositive, that.accentPositive)) {
        return false;
      } else if (!ColorValue.equalsValue(this.accentNegative, that.accentNegative)) {
        return false;
      } else if (!ColorValue.equalsValue(this.accentNeutral, that.accentNeutral)) {
        return false;
      } else if (!ColorValue.equalsValue(this.accentInfo, that.accentInfo)) {
        return false;
      } else {
        return this.isDarkTheme == that.isDarkTheme;
      }
    }
  }

  @Override
  public int hashCode() {
    // Seeds with Long.hashCode(primary1) * 31, then nests 26 calls to f_2.j, each given the
    // running value, 31 and the next color from primary2 to accentInfo. The innermost call takes
    // primary2. Boolean.hashCode(isDarkTheme) is added at the end. This chain must cover the same
    // fields as equals so that equal palettes hash alike.
    return Boolean.hashCode(this.isDarkTheme) + f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(f_2.j(Long.hashCode(this.primary1) * 31, 31, this.primary2), 31, this.primary3), 31, this.primary4), 31, this.primary5), 31, this.secondary1), 31, this.secondary2), 31, this.secondary3), 31, this.secondary4), 31, this.secondary5), 31, this.contentOnPrimary), 31, this.contentOnSecondary), 31, this.technical1), 31, this.technical2), 31, this.technical3), 31, this.technical4), 31, this.technical5), 31, this.technical6), 31, this.technical7), 31, this.technical8), 31, this.technical9), 31, this.technicalBackground), 31, this.technicalContent), 31, this.accentPositive), 31, this.accentNegative), 31, this.accentNeutral), 31, this.accentInfo);
  }

  @Override
  public String toString() {
    // Every color is turned into text before any joining begins.
    String primary1Text = ColorValue.toText(this.primary1);
    String primary2Text = ColorValue.toText(this.primary2);
    String primary3Text = ColorValue.toText(this.primary3);
    String primary4Text = ColorValue.toText(this.primary4);
    String primary5Text = ColorValue.toText(this.primary5);
    String secondary1Text = ColorValue.toText(this.secondary1);
    String secondary2Text = ColorValue.toText(this.secondary2);
    String secondary3Text = ColorValue.toText(this.secondary3);
    String secondary4Text = ColorValue.toText(this.secondary4);
    String secondary5Text = ColorValue.toText(this.secondary5);
    String contentOnPrimaryText = ColorValue.toText(this.contentOnPrimary);
    String contentOnSecondaryText = ColorValue.toText(this.contentOnSecondary);
    String technical1Text = ColorValue.toText(this.technical1);
    String technical2Text = ColorValue.toText(this.technical2);
    String technical3Text = ColorValue.toText(this.technical3);
    String technical4Text = ColorValue.toText(this.technical4);
    String technical5Text = ColorValue.toText(this.technical5);
    String technical6Text = ColorValue.toText(this.technical6);
    String technical7Text = ColorValue.toText(this.technical7);
    String technical8Text = ColorValue.toText(this.technical8);
    String technical9Text = ColorValue.toText(this.technical9);
    String technicalBackgroundText = ColorValue.toText(this.technicalBackground);
    String technicalContentText = ColorValue.toText(this.technicalContent);
    String accentPositiveText = ColorValue.toText(this.accentPositive);
    String accentNegativeText = ColorValue.toText(this.accentNegative);
    String accentNeutralText = ColorValue.toText(this.accentNeutral);
    String accentInfoText = ColorValue.toText(this.accentInfo);
    // Each joiner call carries a value, the next label, the next value and the label after that.
    // So every call begins with the value whose label ended the previous call, and a new field has
    // to be inserted without breaking this pairing.
    StringBuilder builder = TextJoiner.start("UiKitColors(primary1=", primary1Text, ", primary2=", primary2Text, ", primary3=");
    TextJoiner.append(builder, primary3Text, ", primary4=", primary4Text, ", primary5=");
    TextJoiner.append(builder, primary5Text, ", secondary1=", secondary1Text, ", secondary2=");
    TextJoiner.append(builder, secondary2Text, ", secondary3=", secondary3Text, ", secondary4=");
    TextJoiner.append(builder, secondary4Text, ", secondary5=", secondary5Text, ", contentOnPrimary=");
    TextJoiner.append(builder, contentOnPrimaryText, ", contentOnSecondary=", contentOnSecondaryText, ", technical1=");
    TextJoiner.append(builder, technical1Text, ", technical2=", technical2Text, ", technical3=");
    TextJoiner.append(builder, technical3Text, ", technical4=", technical4Text, ", technical5=");
    TextJoiner.append(builder, technical5Text, ", technical6=", technical6Text, ", technical7=");
    TextJoiner.append(builder, technical7Text, ", technical8=", technical8Text, ", technical9=");
    TextJoiner.append(builder, technical9Text, ", technicalBackground=", technicalBackgroundText, ", technicalContent=");
    TextJoiner.append(builder, technicalContentText, ", accentPositive=", accentPositiveText, ", accentNegative=");
    TextJoiner.append(builder, accentNegativeText, ", accentNeutral=", accentNeutralText, ", accentInfo=");
    // The last color and the flag are appended directly, closing the parenthesis that the first
    // label opened. For defaults the text ends with isDarkTheme=false).
    builder.append(accentInfoText).append(", isDarkTheme=").append(this.isDarkTheme).append(")");
    return builder.toString();
  }

  /**
   * Runs once, on class initialization. Each color comes from ColorFactory.of applied to a fixed
   * integer, and several inputs repeat, so defaults holds equal colors in several slots.
   */
  static
  {
    long primary1 = ColorFactory.of(4278221123L);
    long primary2 = ColorFactory.of(4278224971L);
    long primary3 = ColorFactory.of(4280330347L);
    long primary4 = ColorFactory.of(4289850814L);
    long primary5 = ColorFactory.of(4293131497L);
    long secondary1 = ColorFactory.of(4283186634L);
    long secondary2 = ColorFactory.of(4284897498L);
    long secondary3 = ColorFactory.of(4286476526L);
    long secondary4 = ColorFactory.of(4291216639L);
    long secondary5 = ColorFactory.of(4293322495L);
    long contentOnPrimary = ColorFactory.of(4294967295L);
    long contentOnSecondary = ColorFactory.of(4294967295L);
    long technical1 = ColorFactory.of(4280229411L);
    long technical2 = ColorFactory.of(4281282612L);
    long technical3 = ColorFactory.of(4282795596L);
    long technical4 = ColorFactory.of(4284440680L);
    long technical5 = ColorFactory.of(4285756540L);
    long technical6 = ColorFactory.of(4290757063L);
    long technical7 = ColorFactory.of(4293783023L);
    long technical8 = ColorFactory.of(4294375160L);
    long technical9 = ColorFactory.of(4294967295L);
    long technicalBackground = ColorFactory.of(4294967295L);
    long technicalContent = ColorFactory.of(4280229411L);
    long accentPositive = ColorFactory.of(4278224971L);
    long accentNegative = ColorFactory.of(4292425521L);
    long accentNeutral = ColorFactory.of(4294951722L);
    long accentInfo = ColorFactory.of(4282344944L);


    // The only assignment of the blank final defaults. Java accepts it before the declaration
    // below because it is a plain assignment, and giving that declaration its own initializer as
    // well would not compile.
    defaults = new UiKitColors(primary1, primary2, primary3, primary4, primary5, secondary1, secondary2, secondary3, secondary4, secondary5, contentOnPrimary, contentOnSecondary, technical1, technical2, technical3, technical4, technical5, technical6, technical7, technical8, technical9, technicalBackground, technicalContent, accentPositive, accentNegative, accentNeutral, accentInfo, false);
  }

  /**
   * Built by the static block above, with isDarkTheme false.
   */
  public static final UiKitColors defaults;
}
