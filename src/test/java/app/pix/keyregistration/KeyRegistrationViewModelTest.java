/*
 * Checks that CPF and CNPJ document numbers pass validation only when their final check digits
 * agree with the digits before them, and that wrong lengths, null and numbers made of one repeated
 * digit fail.
 */
package app.pix.keyregistration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.DocumentType;
import org.junit.Test;

public class KeyRegistrationViewModelTest {
    @Test
    public void documentNumbersPassOnlyWithTheirCheckDigits() {
        assertTrue(KeyRegistrationViewModel.isValidDocument(DocumentType.CPF, "52998224725"));
        // Only the last digit differs from the accepted number above, so one wrong check digit is
        // enough to fail.
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CPF, "52998224724"));
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CPF, "11111111111"));
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CPF, "5299822472"));
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CPF, null));
        assertTrue(KeyRegistrationViewModel.isValidDocument(DocumentType.CNPJ, "11222333000181"));
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CNPJ, "11222333000180"));
        assertFalse(KeyRegistrationViewModel.isValidDocument(DocumentType.CNPJ, "00000000000000"));
    }
}
