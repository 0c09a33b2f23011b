/*
 * Registers a new account by copying Params into a UserRegistrationRequest and sending it with
 * networkManager.userApi.register. ignoreElements drops the response, so callers see only
 * completion or an error.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Completable

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.UserRegistrationRequest
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class CreateAccountUseCase constructor(
    private val networkManager: INetworkManager
) : CompletableUseCase<CreateAccountUseCase.Params>() {

    override fun create(input: Params): Completable =
        networkManager.userApi.register(
            UserRegistrationRequest().apply {
                this.companyName = input.companyName
                this.cpniOptIn = input.isCpniAccepted
                this.acceptTermsConditions = input.isTermsAccepted
                this.firstName = input.firstName
                this.lastName = input.lastName
                // Several names differ between Params and the request: zipCode goes to postalCode,
                // isFccAccepted to allowTRSURD and isSelfCertificateAccepted to selfCert.
                this.postalCode = input.zipCode
                this.email = input.emailAddress
                this.allowTRSURD = input.isFccAccepted
                this.selfCert = input.isSelfCertificateAccepted
                this.videoPhoneNumber = input.vpNumber
            }
        )
            .ignoreElements()

    /**
     * Every field is required except companyName, the only nullable one, which is passed to the
     * request as given.
     */
    data class Params(
        val firstName: String,
        val lastName: String,
        val zipCode: String,
        val emailAddress: String,
        val vpNumber: String,
        val isFccAccepted: Boolean,
        val isTermsAccepted: Boolean,
        val isCpniAccepted: Boolean,
        val isSelfCertificateAccepted: Boolean,
        val companyName: String?
    )
}
