package money; public class ChargeRule {}
