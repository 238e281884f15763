package Gd

/** The incoming offer screen's presenter, under the name DriverStatusController reads it by. */
typealias i_2 = app.driver.offer.IncomingOfferPresenter
