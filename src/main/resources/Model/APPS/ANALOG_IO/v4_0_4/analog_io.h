/* ANALOG_IO APP: a port pin put to analog use. */
#ifndef ANALOG_IO_H
#define ANALOG_IO_H

#include "analog_io_conf.h"

/* The pin of one APP instance: its port and its number on that port. */
typedef struct ANALOG_IO
{
  XMC_GPIO_PORT_t *const port;
  const uint8_t pin;
} ANALOG_IO_t;

/* Sets the handle's pin up for analog input. */
void ANALOG_IO_Init(const ANALOG_IO_t *const handle);

#include "analog_io_extern.h"

#endif
