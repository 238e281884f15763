/*
 * Picks one of 22 branches by index and applies it to a quantity, returning a category name. Index
 * 12 always answers other, and any index above 20 or below 0 uses the default rule.
 */
package plural;

/**
 * Maps an integer quantity to a CLDR plural category; the index selects the rule set.
 */
public final class PluralRules {

    public final int caseIndex;

    public PluralRules(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Java's % keeps the sign of j, so negative quantities give negative remainders and usually
     * land in other; for example, j = -5 gives j % 100 = -5 under index 0.
     */
    public final String pluralCategory(long j) {
        switch (caseIndex) {
            case 0:
                long mod100j0 = j % 100;
                // Example: 105 has remainder 5 and is few, 111 has 11 and is many, and 102 has 2
                // and is other.
                return j == 0 ? "zero" : j == 1 ? "one" : j == 2 ? "two" : (mod100j0 < 3 || mod100j0 > 10) ? ((mod100j0 < 11) ? "other" : "many") : "few";
            case 1:
                long mod100j1 = j % 100;
                long mod10j1 = j % 10;
                // Example: 21 is one, 22 is few, and 11 and 25 are many; other appears only for
                // negative j.
                return (mod10j1 != 1 || mod100j1 == 11) ? ((mod10j1 < 2 || mod10j1 > 4 || (mod100j1 >= 12 && mod100j1 <= 14)) ? ((mod10j1 == 0 || mod10j1 >= 5 || (mod100j1 >= 11 && mod100j1 <= 14)) ? "many" : "other") : "few") : "one";
            case 2:
                // Index 19 runs the same tests.
                return j == 0 ? "zero" : j == 1 ? "one" : j == 2 ? "two" : j == 3 ? "few" : j == 6 ? "many" : "other";
            case 3:
                return j == 1 ? "one" : (j < 2 || j > 4) ? "other" : "few";
            case 4:
                long mod1000000j = j % 1000000;
                // Zero and one are one; from two up, exact multiples of a million such as 2000000
                // are many and the rest are other.
                return (j < 0 || j >= 2) ? (mod1000000j == 0 ? "many" : "other") : "one";
            case 5:
                long mod10j2 = j % 10;
                return j == 1 ? "one" : j == 2 ? "two" : (j <= 10 || mod10j2 != 0) ? "other" : "many";
            case 6:
                long mod10j3 = j % 10;
                long mod100j2 = j % 100;
                // Index 10 runs the same test: 21 is one and 11 is other.
                return (mod10j3 != 1 || mod100j2 == 11) ? "other" : "one";
            case 7:
                return (j == 0) ? "zero" : j == 1 ? "one" : "other";
            case 8:
                long mod10j4 = j % 10;
                long mod100j3 = j % 100;
                return (mod10j4 == 0 || (mod100j3 >= 11 && mod100j3 <= 19)) ? "zero" : mod10j4 == 1 ? "one" : "other";
            case 9:
                long mod100j4 = j % 100;
                long mod10j5 = j % 10;
                return (mod10j5 != 1 || (mod100j4 >= 11 && mod100j4 <= 19)) ? (mod10j5 < 2 || (mod100j4 >= 11 && mod100j4 <= 19)) ? "other" : "few" : "one";
            case 10:
                long mod10j6 = j % 10;
                long mod100j5 = j % 100;
                return (mod10j6 != 1 || mod100j5 == 11) ? "other" : "one";
            case 11:
                long mod100j6 = j % 100;
                // Example: 0 and 105 are few, 115 is many, and 120 is other.
                return j == 1 ? "one" : (j == 0 || (mod100j6 >= 2 && mod100j6 <= 10)) ? "few" : (mod100j6 < 11 || mod100j6 > 19) ? "other" : "many";
            case 12:
                return "other";
            case 13:
                return j == 1 ? "one" : "other";
            case 14:
                long mod100j7 = j % 100;
                long mod10j7 = j % 10;
                return j == 1 ? "one" : (mod10j7 < 2 || mod10j7 > 4 || (mod100j7 >= 12 && mod100j7 <= 14)) ? "many" : "few";
            case 15:
                long mod100j8 = j % 100;
                return j == 1 ? "one" : (j == 0 || (mod100j8 >= 2 && mod100j8 <= 19)) ? "few" : "other";
            case 16:
                long mod100j9 = j % 100;
                // Only j % 100 counts: 101 is one, 202 is two, 203 and 204 are few, and 5 is
                // other.
                return mod100j9 == 1 ? "one" : (mod100j9 == 2) ? "two" : (mod100j9 < 3 || mod100j9 >= 5) ? "other" : "few";
            case 17:
                return (j < 0 || j > 1) ? ((j < 2 || j > 10) ? "other" : "few") : "one";
            case 18:
                return j == 1 ? "one" : j == 2 ? "two" : "other";
            case 19:
                return j == 0 ? "zero" : j == 1 ? "one" : j == 2 ? "two" : j == 3 ? "few" : j == 6 ? "many" : "other";
            case 20:
                long mod100j10 = j % 100;
                long mod10j8 = j % 10;
                // Matches index 1 except its last step, which returns other where index 1 returns
                // many, so 25 and 11 are other here.
                return (mod10j8 != 1 || mod100j10 == 11) ? ((mod10j8 < 2 || mod10j8 > 4 || (mod100j10 >= 12 && mod100j10 <= 14)) ? "other" : "few") : "one";
            default:
                return (j == 0 || j == 1) ? "one" : "other";
        }
    }
}
