/*
 * Destination for a permission request, carrying the permission name and the texts to show before
 * and after a denial.
 */
package us.dorvobex.purplevrs.navigation

class WizardRequestPermissionsDestination(
    val permission: String,
    explanationText: String,
    deniedExplanationText: String
) : Destination() {
    val explanation = explanationText
    val deniedExplanation = deniedExplanationText
}
