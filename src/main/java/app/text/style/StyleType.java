package app.text.style;

/**
 * Text appearances of the design system, named by tag: h1-h3 headings, b1 body, p1, c1-c2 captions,
 * t2.
 */
public enum StyleType {
    STYLE_01_H1,
    STYLE_02_H2,
    STYLE_03_H3,
    STYLE_04_B1,
    STYLE_05_P1,
    STYLE_06_C1,
    STYLE_07_C2,
    STYLE_08_T2
}
