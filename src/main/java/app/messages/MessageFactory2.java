/*
 * Creates an empty message object from a small integer type index that is fixed at construction,
 * exposed through the MessageTypeBuilder interface. Each build call returns a new instance, so
 * repeated calls never share an object.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

public final class MessageFactory2 implements MessageTypeBuilder {
   /**
    * Final and set once, so a given factory always builds the same class.
    */
   public final int type;

   public MessageFactory2(int type) {
      this.type = type;
   }

   @Override
   public Message build() {
      // Indices 0 to 28 map to distinct classes. Any other value, including negatives and 29 and
      // above, falls to default and yields an OrderEvent. For example, type 24 gives an Order and
      // type 40 gives an OrderEvent.
      switch(this.type) {
      case 0:
         return new FavoriteAddress();
      case 1:
         return new AddressSuggestion();
      case 2:
         return new ArrivalNotification();
      case 3:
         return new CancelOrderRequest();
      case 4:
         return new ChatMessage();
      case 5:
         return new CompanyInfo();
      case 6:
         return new DriverLocation();
      case 7:
         return new DriverProfile();
      case 8:
         return new DriverStatusUpdate();
      case 9:
         return new FoundPassenger();
      case 10:
         return new HeatmapRequest();
      case 11:
         return new HeatmapResponse();
      case 12:
         return new HeatmapZone();
      case 13:
         return new LogoImageContainer();
      case 14:
         return new LocationUpdate();
      case 15:
         return new LoginRequest();
      case 16:
         return new LogoutRequest();
      case 17:
         return new MapRegion();
      case 18:
         return new MerchantInfo();
      case 19:
         return new LinkedOrder();
      case 20:
         return new NotificationCenterUpdateMessage();
      case 21:
         return new NotificationItem();
      case 22:
         return new OfferResponse();
      case 23:
         return new OperatorInfo();
      case 24:
         return new Order();
      case 25:
         return new OrderAddress();
      case 26:
         return new OrderCancellation();
      case 27:
         return new OrderComment();
      case 28:
         return new OrderDetails();
      default:
      	return new OrderEvent();
      }
   }
}
