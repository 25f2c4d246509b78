/*
 * Creates an empty message instance from a small integer index fixed at construction. build
 * returns a new object on every call, so no two calls share an instance.
 */
package app.messages;

import proto.MessageBuilder;
import proto.ProtoMessage;

public final class MessageFactory6 implements MessageBuilder
{
    public MessageFactory6(int typeId)
    {
        this.typeId = typeId;
    }

    @Override
    public ProtoMessage build()
    {
        // Indexes 0 to 28 map to the classes listed. These are positions in this table, not getId
        // values: AppThemes is index 19 here but reports id 148.
        switch(typeId)
        {
            case 0: return new ApiStripeConnectLinkRequest();
            case 1: return new ApiStripeConnectLinkResponse();
            case 2: return new TopUpRequest();
            case 3: return new ApiTripEstimation();
            case 4: return new ApiUpdateBrandMerchant();
            case 5: return new ApiUpdatePaymentAccountsMessage();
            case 6: return new ApiUpdateTopUpPaymentOrderMessage();
            case 7: return new WalletApplePayTopUpRequest();
            case 8: return new ApiWalletCardTopUpRequest();
            case 9: return new ApiWalletGoPayTopUpRequest();
            case 10: return new ApiWalletMtnTopUpRequest();
            case 11: return new ApiWalletPixTopUpRequest();
            case 12: return new WalletSettings();
            case 13: return new WalletTopUpBonusEntry();
            case 14: return new WalletTopUpRequest();
            case 15: return new ApiWalletTopUpResponse();
            case 16: return new AppFeedbackConfigMessage();
            case 17: return new AppTheme();
            case 18: return new ColorPalette();
            case 19: return new AppThemes();
            case 20: return new ApplePayInfo();
            case 21: return new AssignOfferRequest();
            case 22: return new AssignOrderRequest();
            case 23: return new AuthFailedResponse();
            case 24: return new AuthSucceededResponse();
            case 25: return new AuthenticateRequest();
            case 26: return new AuthenticateResponse();
            case 27: return new AuthenticationPasswordRequest();
            case 28: return new AuthenticationPasswordResponse();
            // Every other index, including negative ones and values above 28, falls back to
            // AutocompleteHint instead of failing.
            default: return new AutocompleteHint();
        }
    }

    /**
     * Final, so a given factory always builds the same type.
     */
    public final int typeId;
}
